/*
 * Runs a client-side attachment picker that is active while the player is using a bow or crossbow,
 * or holds a charged crossbow in either hand. Each client tick it scans inventory slots 0 to 35
 * for valid attachments and keeps a selected slot. It applies the two key bindings and scroll
 * input to that slot and sends the slot to the server when it changes. The HUD callback reads the
 * same static state to draw a carousel of up to five slots, an info chip for the selection and a
 * badge beside the hotbar. register must run before the first tick, because tick dereferences the
 * key bindings it creates.
 */
package com.telsavo.client;

import com.telsavo.ArrowAttachmentInfo;
import com.telsavo.ArrowAttachmentRules;
import com.telsavo.SelectAttachmentPayload;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public final class ArrowAttachmentClientHud {
    /**
     * Marks "no selection". It is also stored in previousSelectedSlot and is sent to the server
     * whenever aiming stops.
     */
    private static final int EMPTY_SELECTION = -1;
    /**
     * Caps the carousel at five cells; when more slots are selectable, getVisibleSlot shows a
     * wrapping window around the selection and render adds arrow glyphs.
     */
    private static final int VISIBLE_SLOTS = 5;
    /**
     * Width of one square cell in pixels, so the panel width is count * 21 + 4; with five cells
     * that is 109.
     */
    private static final int SLOT_SIZE = 21;
    private static final int ITEM_OFFSET = 2;
    private static final int PANEL_PADDING = 2;
    /**
     * Both durations turn elapsed milliseconds into a 0..1 progress value that is fed through
     * easeOutCubic.
     */
    private static final long HUD_FADE_MS = 140L;
    private static final long SELECTION_ANIMATION_MS = 170L;
    /**
     * All colours are ARGB; withAlpha scales only their top byte.
     */
    private static final int ANCIENT_GOLD = 0xFFFFE38A;
    private static final int ANCIENT_GOLD_DIM = 0xFFE6C75A;
    private static final int FUSE_TEAL = 0xFF35D7C8;
    private static final int PANEL_DARK = 0xB0101417;
    private static final int PANEL_SOFT = 0x66333B3D;

    private static class_304 previousAttachmentKey;
    private static class_304 nextAttachmentKey;
    private static int selectedSlot = EMPTY_SELECTION;
    private static int previousSelectedSlot = EMPTY_SELECTION;
    /**
     * Starts at a value that no slot and not -1 can equal, so the first syncSelection call sends
     * whatever is selected, even -1.
     */
    private static int lastSentSlot = Integer.MIN_VALUE;
    /**
     * Counts ticks down to zero; while above zero, the "no attachments" message is suppressed.
     */
    private static int noAttachmentMessageCooldown;
    /**
     * Item type of the last valid selection, used to pick the same kind again after the list of
     * slots changes; the not-aiming reset does not clear it.
     */
    private static class_1792 preferredAttachmentItem;
    /**
     * Single-count stack shown in the hotbar badge; the badge is skipped while this stack's
     * method_7960 check is true, which is the case for the initial constant.
     */
    private static class_1799 lastAttachmentPreviewStack = class_1799.field_8037;
    private static long hudShownAtMs;
    private static long selectionChangedAtMs;
    /**
     * Used to detect the first tick of aiming, so that the fade and pulse timers restart once per
     * draw.
     */
    private static boolean wasAimingLastTick;

    private ArrowAttachmentClientHud() {
    }

    /**
     * Binds the left and right arrow keys by default and hooks tick to the end of each client tick
     * and render to the HUD pass.
     */
    public static void register() {
        previousAttachmentKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.arrow-attachments.previous_attachment",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_LEFT,
                "category.arrow-attachments"
        ));
        nextAttachmentKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.arrow-attachments.next_attachment",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_RIGHT,
                "category.arrow-attachments"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(ArrowAttachmentClientHud::tick);
        HudRenderCallback.EVENT.register((context, tickCounter) -> render(context));
    }

    private static void tick(class_310 client) {
        // The cooldown runs on every tick, aiming or not, so a 40-tick wait also passes while the
        // player is not aiming.
        if (noAttachmentMessageCooldown > 0) {
            noAttachmentMessageCooldown--;
        }

        // Leaving aim clears the selection; syncSelection sends -1 only once, because later calls
        // see lastSentSlot already equal.
        if (client.field_1724 == null || !isAimingBow(client.field_1724)) {
            wasAimingLastTick = false;
            selectedSlot = EMPTY_SELECTION;
            previousSelectedSlot = EMPTY_SELECTION;
            syncSelection();
            // Drains presses queued while not aiming, so they cannot move the selection on the
            // next draw.
            while (previousAttachmentKey.method_1436() || nextAttachmentKey.method_1436()) {
                // presses made while not aiming select nothing
            }
            return;
        }

        // On the rising edge selectedSlot is still -1 from the reset, so previousSelectedSlot
        // becomes -1 and no cell gets the lift animation.
        if (!wasAimingLastTick) {
            long now = class_156.method_658();
            hudShownAtMs = now;
            selectionChangedAtMs = now;
            previousSelectedSlot = selectedSlot;
            wasAimingLastTick = true;
        }

        List<Integer> slots = getSelectableSlots(client.field_1724);
        if (slots.isEmpty()) {
            selectedSlot = EMPTY_SELECTION;
            previousSelectedSlot = EMPTY_SELECTION;
            syncSelection();
            // With the cooldown at 40, the message repeats at most once every 40 ticks while the
            // player aims with nothing to select.
            if (noAttachmentMessageCooldown == 0) {
                client.field_1724.method_7353(class_2561.method_43471("message.arrow-attachments.no_attachments"), true);
                noAttachmentMessageCooldown = 40;
            }
            return;
        }

        // Covers the first tick of aiming and a selected stack that has been used up or moved.
        // Setting previous equal to selected suppresses the lift effect.
        if (!slots.contains(selectedSlot)) {
            selectedSlot = getPreferredSelectableSlot(client.field_1724, slots);
            previousSelectedSlot = selectedSlot;
            selectionChangedAtMs = class_156.method_658();
            rememberSelectedAttachment(client.field_1724);
        }

        // Each queued press moves one step, previous before next, so one press of each in the same
        // tick ends on the starting slot but still plays two sounds.
        while (previousAttachmentKey.method_1436()) {
            selectRelative(slots, -1);
        }

        while (nextAttachmentKey.method_1436()) {
            selectRelative(slots, 1);
        }

        // Sends only after all key handling, so several presses in one tick produce a single
        // packet.
        syncSelection();
    }

    private static void render(class_332 context) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) {
            return;
        }

        // The badge is handled before the aiming check, so it shows whenever a bow or crossbow is
        // in either hand.
        renderLastAttachmentHotbarBadge(context, client);

        if (!isAimingBow(client.field_1724)) {
            return;
        }

        List<Integer> slots = getSelectableSlots(client.field_1724);
        // selectedSlot can still be -1 on a frame that comes between the start of aiming and the
        // next tick.
        if (slots.isEmpty() || selectedSlot == EMPTY_SELECTION) {
            return;
        }

        class_1799 selectedStack = client.field_1724.method_31548().method_5438(selectedSlot);
        long now = class_156.method_658();
        // Fade example: 70 ms after showing, progress is 0.5 and the eased value is 1 - 0.5^3 =
        // 0.875. The pulse starts at 1 and reaches 0 after 170 ms.
        float fade = easeOutCubic(clamp01((now - hudShownAtMs) / (float) HUD_FADE_MS));
        float selectionPulse = 1.0F - easeOutCubic(clamp01((now - selectionChangedAtMs) / (float) SELECTION_ANIMATION_MS));

        int visibleCount = Math.min(VISIBLE_SLOTS, slots.size());
        int width = visibleCount * SLOT_SIZE + PANEL_PADDING * 2;
        int x = context.method_51421() / 2 - width / 2;
        // The panel sits 82 pixels above the bottom of the screen and is centred horizontally.
        int y = context.method_51443() - 82;
        int panelHeight = SLOT_SIZE + PANEL_PADDING * 2;

        renderAncientPanel(context, x - 2, y - 2, width + 4, panelHeight + 4, FUSE_TEAL, fade);
        context.method_25294(x + 8, y + panelHeight, x + width - 8, y + panelHeight + 1, withAlpha(ANCIENT_GOLD_DIM, fade * 0.45F));

        for (int i = 0; i < visibleCount; i++) {
            int slot = getVisibleSlot(slots, visibleCount, i);
            int slotX = x + PANEL_PADDING + i * SLOT_SIZE;
            int slotY = y + PANEL_PADDING;
            boolean selected = slot == selectedSlot;
            boolean previous = slot == previousSelectedSlot;
            // Cells fade with their distance from the middle cell: with five cells, distance 2
            // gives 1 - 0.24 = 0.76, so the 0.45 cap is not reached.
            int centerIndex = visibleCount / 2;
            int distanceFromCenter = Math.abs(i - centerIndex);
            float distanceAlpha = 1.0F - Math.min(0.45F, distanceFromCenter * 0.12F);
            float slotAlpha = fade * distanceAlpha;
            // The selected item starts 16% larger and shrinks back as the pulse decays, while the
            // previously selected one rises up to 2 pixels and settles.
            float selectedScale = selected ? 1.0F + selectionPulse * 0.16F : 1.0F;
            float previousLift = previous && !selected ? selectionPulse * 2.0F : 0.0F;
            class_1792 slotItem = client.field_1724.method_31548().method_5438(slot).method_7909();
            ArrowAttachmentInfo.Entry entry = ArrowAttachmentInfo.get(slotItem);
            // Items without an info entry use a fixed pale accent.
            int accent = entry == null ? 0xFFFFF1A8 : entry.category().color();

            context.method_25294(slotX, slotY, slotX + SLOT_SIZE, slotY + SLOT_SIZE,
                    selected ? withAlpha(accent, 0.25F * slotAlpha) : withAlpha(PANEL_SOFT, slotAlpha * 0.8F));
            context.method_49601(slotX, slotY, SLOT_SIZE, SLOT_SIZE, selected ? withAlpha(ANCIENT_GOLD, fade * 0.85F) : withAlpha(0x77676D6C, slotAlpha * 0.75F));
            if (selected) {
                context.method_49601(slotX - 1, slotY - 1, SLOT_SIZE + 2, SLOT_SIZE + 2, withAlpha(ANCIENT_GOLD, fade));
                context.method_25294(slotX + 5, slotY + SLOT_SIZE - 3, slotX + SLOT_SIZE - 5, slotY + SLOT_SIZE - 2, withAlpha(accent, fade * 0.9F));
            }

            class_1799 stack = client.field_1724.method_31548().method_5438(slot);
            drawScaledItem(context, stack, slotX + ITEM_OFFSET + 1, slotY + ITEM_OFFSET + 1 - previousLift, selectedScale);
        }

        // Arrows appear only when the window wraps, that is with six or more selectable slots.
        if (slots.size() > VISIBLE_SLOTS) {
            context.method_25303(client.field_1772, "<", x - 11, y + 7, withAlpha(ANCIENT_GOLD_DIM, fade * 0.52F));
            context.method_25303(client.field_1772, ">", x + width + 5, y + 7, withAlpha(ANCIENT_GOLD_DIM, fade * 0.52F));
        }

        renderInfoChip(context, client, selectedStack, context.method_51421() / 2, y - 28, fade);
    }

    private static void renderLastAttachmentHotbarBadge(class_332 context, class_310 client) {
        if (lastAttachmentPreviewStack.method_7960() || !(isAttachmentWeapon(client.field_1724.method_6047()) || isAttachmentWeapon(client.field_1724.method_6079()))) {
            return;
        }

        // The badge's left edge is 97 pixels right of screen centre (centre - 91 + 188), one pixel
        // above a point 22 pixels from the bottom.
        int hotbarX = context.method_51421() / 2 - 91;
        int hotbarY = context.method_51443() - 22;
        int x = hotbarX + 188;
        int y = hotbarY - 1;
        long now = class_156.method_658();
        float pulse = 1.0F - easeOutCubic(clamp01((now - selectionChangedAtMs) / (float) SELECTION_ANIMATION_MS));
        ArrowAttachmentInfo.Entry entry = ArrowAttachmentInfo.get(lastAttachmentPreviewStack.method_7909());
        int accent = entry == null ? 0xFFFFF1A8 : entry.category().color();
        float scale = 1.0F + pulse * 0.08F;

        context.method_51448().method_22903();
        // Push and pop bracket the translate and scale so they do not leak into later HUD drawing;
        // z 260 draws the badge above items drawn at z 250.
        context.method_51448().method_46416(x, y, 260.0F);
        context.method_25294(0, 0, 22, 22, PANEL_DARK);
        context.method_25294(2, 2, 20, 20, PANEL_SOFT);
        context.method_49601(0, 0, 22, 22, 0xEE111111);
        context.method_49601(1, 1, 20, 20, withAlpha(ANCIENT_GOLD_DIM, 0.42F));
        context.method_25294(5, 20, 17, 21, withAlpha(accent, 0.9F));
        // Translating to the cell centre before scaling makes the item grow around its centre,
        // because it is drawn from -8,-8 as a 16-pixel square.
        context.method_51448().method_46416(11.0F, 11.0F, 2.0F);
        context.method_51448().method_22905(scale, scale, scale);
        context.method_51427(lastAttachmentPreviewStack, -8, -8);
        context.method_51448().method_22909();
    }

    private static void renderInfoChip(class_332 context, class_310 client, class_1799 stack, int centerX, int y, float fade) {
        ArrowAttachmentInfo.Entry entry = ArrowAttachmentInfo.get(stack.method_7909());
        // Stacks with no info entry get no chip at all, not even their name.
        if (entry == null) {
            return;
        }

        String name = stack.method_7964().getString();
        String category = entry.category().label().getString();
        String effect = entry.effectLabel().getString();
        String separator = " / ";
        int categoryWidth = client.field_1772.method_1727(category);
        int separatorWidth = client.field_1772.method_1727(separator);
        int effectWidth = client.field_1772.method_1727(effect);
        int metaWidth = categoryWidth + separatorWidth + effectWidth;
        float metaScale = 0.64F;
        // Widths are measured unscaled and multiplied by 0.64; for example, 100 pixels of text
        // gives a pill of 64 + 12 = 76.
        int pillWidth = Math.round(metaWidth * metaScale) + 12;
        int pillHeight = 9;
        int pillX = centerX - pillWidth / 2;
        int pillY = y + 11;

        context.method_27534(client.field_1772, class_2561.method_43470(name), centerX, y, withAlpha(ANCIENT_GOLD, fade * 0.92F));
        context.method_25294(pillX, pillY, pillX + pillWidth, pillY + pillHeight, withAlpha(PANEL_DARK, fade * 0.68F));
        context.method_49601(pillX, pillY, pillWidth, pillHeight, withAlpha(FUSE_TEAL, fade * 0.18F));
        context.method_25294(pillX + 4, pillY + pillHeight - 1, pillX + pillWidth - 4, pillY + pillHeight,
                withAlpha(entry.category().color(), fade * 0.62F));

        // Starts the scaled run half its scaled width left of centre; each later segment is offset
        // by the unscaled widths before it times the scale.
        float metaX = centerX - metaWidth * metaScale / 2.0F;
        float metaY = pillY + 1.0F;
        drawScaledText(context, client, category, metaX, metaY, metaScale, withAlpha(entry.category().color(), fade));
        drawScaledText(context, client, separator, metaX + categoryWidth * metaScale, metaY, metaScale, withAlpha(ANCIENT_GOLD_DIM, fade * 0.62F));
        drawScaledText(context, client, effect, metaX + (categoryWidth + separatorWidth) * metaScale, metaY, metaScale, withAlpha(0xFFEFEFEF, fade * 0.9F));
    }

    /**
     * Returns true when the scroll was used for the selection, and false when there is no player,
     * field_1755 is set, the player is not aiming, or nothing is selectable.
     */
    public static boolean scrollSelection(double verticalAmount) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1755 != null || !isAimingBow(client.field_1724)) {
            return false;
        }

        List<Integer> slots = getSelectableSlots(client.field_1724);
        if (slots.isEmpty()) {
            return false;
        }

        // Repeats tick's reselection, because a scroll can arrive before any tick has chosen a
        // slot for this draw.
        if (!slots.contains(selectedSlot)) {
            selectedSlot = getPreferredSelectableSlot(client.field_1724, slots);
            previousSelectedSlot = selectedSlot;
            selectionChangedAtMs = class_156.method_658();
            rememberSelectedAttachment(client.field_1724);
        }

        // A positive amount steps to the previous slot; zero or a negative amount steps to the
        // next one.
        selectRelative(slots, verticalAmount > 0.0 ? -1 : 1);
        syncSelection();
        return true;
    }

    /**
     * Checks the slot again, because its contents may have changed since tick chose it; it gives
     * the constant field_8037 when nothing valid is selected.
     */
    public static class_1799 getSelectedAttachmentStack(class_1657 player) {
        if (selectedSlot == EMPTY_SELECTION || !isAimingBow(player)) {
            return class_1799.field_8037;
        }

        class_1799 stack = player.method_31548().method_5438(selectedSlot);
        return ArrowAttachmentRules.isValidAttachment(stack) ? stack : class_1799.field_8037;
    }

    private static int getVisibleSlot(List<Integer> slots, int visibleCount, int visibleIndex) {
        if (slots.size() <= VISIBLE_SLOTS) {
            return slots.get(visibleIndex);
        }

        // More slots than fit: show a wrapping window centred on the selection
        int selectedIndex = Math.max(0, slots.indexOf(selectedSlot));
        int centeredOffset = visibleIndex - visibleCount / 2;
        return slots.get(Math.floorMod(selectedIndex + centeredOffset, slots.size()));
    }

    /**
     * Returns the first slot whose stack passes method_31574 against the remembered item type,
     * otherwise the first slot in the list. The list must not be empty.
     */
    private static int getPreferredSelectableSlot(class_1657 player, List<Integer> slots) {
        if (player != null && preferredAttachmentItem != null) {
            class_1661 inventory = player.method_31548();
            for (int slot : slots) {
                if (inventory.method_5438(slot).method_31574(preferredAttachmentItem)) {
                    return slot;
                }
            }
        }

        return slots.get(0);
    }

    /**
     * Only valid attachments update the preference and badge, so the last good choice is kept.
     */
    private static void rememberSelectedAttachment(class_1657 player) {
        if (player == null || selectedSlot == EMPTY_SELECTION) {
            return;
        }

        class_1799 stack = player.method_31548().method_5438(selectedSlot);
        if (!ArrowAttachmentRules.isValidAttachment(stack)) {
            return;
        }

        preferredAttachmentItem = stack.method_7909();
        lastAttachmentPreviewStack = stack.method_46651(1);
    }

    /**
     * Steps with wraparound: with three slots, index 2 plus 1 goes to 0. With a single slot the
     * target equals the current slot, so nothing changes and no sound plays.
     */
    private static void selectRelative(List<Integer> slots, int offset) {
        int index = slots.indexOf(selectedSlot);
        if (index < 0) {
            // If the selection is missing from the list, the step falls back to the preferred slot
            // instead of moving.
            selectedSlot = getPreferredSelectableSlot(class_310.method_1551().field_1724, slots);
            previousSelectedSlot = selectedSlot;
            selectionChangedAtMs = class_156.method_658();
            rememberSelectedAttachment(class_310.method_1551().field_1724);
            return;
        }

        int nextIndex = Math.floorMod(index + offset, slots.size());
        if (slots.get(nextIndex) == selectedSlot) {
            return;
        }

        previousSelectedSlot = selectedSlot;
        selectedSlot = slots.get(nextIndex);
        selectionChangedAtMs = class_156.method_658();
        rememberSelectedAttachment(class_310.method_1551().field_1724);
        announceSelection(class_310.method_1551());
    }

    private static void drawScaledItem(class_332 context, class_1799 stack, float x, float y, float scale) {
        context.method_51448().method_22903();
        // Offsets by 8 to the centre of the 16-pixel item so scaling is centred; z 250 lifts it
        // above the cell fills.
        context.method_51448().method_46416(x + 8.0F, y + 8.0F, 250.0F);
        context.method_51448().method_22905(scale, scale, scale);
        context.method_51427(stack, -8, -8);
        context.method_51448().method_22909();
    }

    private static void drawScaledText(class_332 context, class_310 client, String text, float x, float y, float scale, int color) {
        context.method_51448().method_22903();
        // Translating before scaling puts the text origin at x,y, and the glyphs shrink toward it.
        context.method_51448().method_46416(x, y, 260.0F);
        context.method_51448().method_22905(scale, scale, scale);
        context.method_25303(client.field_1772, text, 0, 0, color);
        context.method_51448().method_22909();
    }

    /**
     * Draws the dark base, a soft inner layer inset 2 pixels and a border, then corner marks at
     * 78% of the alpha.
     */
    private static void renderAncientPanel(class_332 context, int x, int y, int width, int height, int accent, float alpha) {
        context.method_25294(x, y, x + width, y + height, withAlpha(PANEL_DARK, alpha));
        context.method_25294(x + 2, y + 2, x + width - 2, y + height - 2, withAlpha(PANEL_SOFT, alpha));
        context.method_49601(x, y, width, height, withAlpha(0xEE0B0D0F, alpha));
        renderAncientCorners(context, x, y, width, height, accent, alpha * 0.78F);
    }

    private static void renderAncientCorners(class_332 context, int x, int y, int width, int height, int accent, float alpha) {
        // Corner length is a quarter of the shorter side, kept between 4 and 5; the carousel panel
        // is 29 high, 29 / 4 = 7, so it uses 5.
        int corner = Math.min(5, Math.max(4, Math.min(width, height) / 4));
        int gold = withAlpha(ANCIENT_GOLD, alpha * 0.78F);
        int glow = withAlpha(accent, alpha * 0.28F);

        context.method_25294(x, y, x + corner, y + 1, gold);
        context.method_25294(x, y, x + 1, y + corner, gold);
        context.method_25294(x + width - corner, y, x + width, y + 1, gold);
        context.method_25294(x + width - 1, y, x + width, y + corner, gold);
        context.method_25294(x, y + height - 1, x + corner, y + height, gold);
        context.method_25294(x, y + height - corner, x + 1, y + height, gold);
        context.method_25294(x + width - corner, y + height - 1, x + width, y + height, gold);
        context.method_25294(x + width - 1, y + height - corner, x + width, y + height, gold);

        // Accent glow appears only along the top edge, inside the two top corners.
        context.method_25294(x + 2, y + 2, x + corner, y + 3, glow);
        context.method_25294(x + width - corner, y + 2, x + width - 2, y + 3, glow);
    }

    private static float clamp01(float value) {
        return Math.max(0.0F, Math.min(1.0F, value));
    }

    /**
     * Computes 1 - (1 - t)^3 on a clamped t, so the value rises quickly at first and stays between
     * 0 and 1.
     */
    private static float easeOutCubic(float value) {
        float inverse = 1.0F - clamp01(value);
        return 1.0F - inverse * inverse * inverse;
    }

    /**
     * Multiplies the colour's own alpha instead of replacing it: PANEL_DARK has alpha 176, and at
     * 0.5 that becomes 88. RGB is kept.
     */
    private static int withAlpha(int color, float alphaMultiplier) {
        int alpha = Math.round(((color >>> 24) & 0xFF) * clamp01(alphaMultiplier));
        return (alpha << 24) | (color & 0x00FFFFFF);
    }

    private static void announceSelection(class_310 client) {
        if (client.field_1724 == null || selectedSlot == EMPTY_SELECTION) {
            return;
        }

        class_1799 selectedStack = client.field_1724.method_31548().method_5438(selectedSlot);
        // No sound plays for an empty slot; the call passes 0.35 and 1.35.
        if (!selectedStack.method_7960()) {
            client.field_1724.method_5783(class_3417.field_15015.comp_349(), 0.35F, 1.35F);
        }
    }

    private static void syncSelection() {
        // lastSentSlot changes only after a send, so a change made while the channel cannot send
        // is retried on the next call.
        if (selectedSlot == lastSentSlot || !ClientPlayNetworking.canSend(SelectAttachmentPayload.ID)) {
            return;
        }

        ClientPlayNetworking.send(new SelectAttachmentPayload(selectedSlot));
        lastSentSlot = selectedSlot;
    }

    private static boolean isAimingBow(class_1657 player) {
        // Reads as (using the item and it is a bow or crossbow) or a charged crossbow in either
        // hand, so a loaded crossbow counts without being used.
        return player.method_6115() && isAttachmentWeapon(player.method_6030()) || hasChargedCrossbow(player);
    }

    private static boolean isAttachmentWeapon(class_1799 stack) {
        return stack.method_7909() instanceof class_1753 || stack.method_7909() instanceof class_1764;
    }

    private static boolean hasChargedCrossbow(class_1657 player) {
        return isChargedCrossbow(player.method_6047()) || isChargedCrossbow(player.method_6079());
    }

    private static boolean isChargedCrossbow(class_1799 stack) {
        return stack.method_7909() instanceof class_1764 && class_1764.method_7781(stack);
    }

    private static List<Integer> getSelectableSlots(class_1657 player) {
        List<Integer> slots = new ArrayList<>();
        class_1661 inventory = player.method_31548();
        // Slots are collected in ascending order, and that order defines which way the keys and
        // scrolling cycle.
        for (int slot = 0; slot < 36; slot++) {
            class_1799 stack = inventory.method_5438(slot);
            if (ArrowAttachmentRules.isValidAttachment(stack)) {
                slots.add(slot);
            }
        }
        return slots;
    }
}

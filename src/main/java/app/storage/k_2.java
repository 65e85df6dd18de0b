/*
 * Sets a view's system pointer icon from a cursor kind name and turns a stored document into a
 * keyed record. CURSORS and ICONS are parallel, so a kind's position in CURSORS picks the icon at
 * the same position.
 */
package app.storage;

import static android.view.PointerIcon.*;

import android.view.PointerIcon;
import android.view.View;

import java.util.Arrays;
import java.util.List;

public final class k_2 {
    /**
     * Keep both lists the same length and order: a new name needs its icon at the same index, or
     * later names shift onto the wrong icon.
     */
    private static final List<String> CURSORS = Arrays.asList("none", "basic", "click", "text",
            "forbidden", "noDrop", "grab", "grabbing", "help", "move", "allScroll", "precise",
            "wait", "alias", "copy", "cell", "contextMenu", "verticalText", "zoomIn", "zoomOut",
            "resizeLeftRight", "resizeUpDown", "resizeUpLeftDownRight", "resizeUpRightDownLeft",
            "resizeColumn", "resizeRow", "resizeLeft", "resizeRight", "resizeUp", "resizeDown",
            "resizeUpLeft", "resizeDownRight", "resizeUpRight", "resizeDownLeft");
    /**
     * Several names share one icon; for example, resizeLeft and resizeRight both map to
     * TYPE_HORIZONTAL_DOUBLE_ARROW.
     */
    private static final int[] ICONS = {TYPE_NULL, TYPE_ARROW, TYPE_HAND, TYPE_TEXT,
            TYPE_NO_DROP, TYPE_NO_DROP, TYPE_GRAB, TYPE_GRABBING, TYPE_HELP, TYPE_ALL_SCROLL,
            TYPE_ALL_SCROLL, TYPE_CROSSHAIR, TYPE_WAIT, TYPE_ALIAS, TYPE_COPY, TYPE_CELL,
            TYPE_CONTEXT_MENU, TYPE_VERTICAL_TEXT, TYPE_ZOOM_IN, TYPE_ZOOM_OUT,
            TYPE_HORIZONTAL_DOUBLE_ARROW, TYPE_VERTICAL_DOUBLE_ARROW,
            TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW, TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW,
            TYPE_HORIZONTAL_DOUBLE_ARROW, TYPE_VERTICAL_DOUBLE_ARROW,
            TYPE_HORIZONTAL_DOUBLE_ARROW, TYPE_HORIZONTAL_DOUBLE_ARROW,
            TYPE_VERTICAL_DOUBLE_ARROW, TYPE_VERTICAL_DOUBLE_ARROW,
            TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW, TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW,
            TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW, TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW};

    /** The cursor target (another k_2), null when none is attached. */
    public Object cursorTarget;
    /** The view whose pointer icon activateSystemCursor sets. */
    public View view;

    /** Sets view's system pointer icon for the cursor kind; unknown kinds throw. */
    public void activateSystemCursor(String kind) {
        // For example, "text" is at index 3 and gives TYPE_TEXT; a null or misspelled kind gives
        // -1 and throws below.
        int i = CURSORS.indexOf(kind);
        if (i < 0) {
            throw new IllegalArgumentException("Unknown cursor kind: " + kind);
        }
        view.setPointerIcon(PointerIcon.getSystemIcon(view.getContext(), ICONS[i]));
    }

    /** Turns a parsed document into a record keyed by its path. */
    public B3.KeyedRecord decodeMaybeDocument(D3.StoredDocument document) {
        // Only the path forms the key; contents pass through unchanged.
        return new B3.KeyedRecord(new B3.RecordKey(document.path), document.contents);
    }
}

/*
 * Builds the sheet anew from the bottom-dialog binding on every show call, so the title, items and
 * listener set by the builder calls must be in place before show and are read only there. Items
 * come from inflateMenu, which appends to the list, so two calls list both menus' entries. show
 * lays the items out in rows of equal-weight cells, pins the window to the bottom edge at full
 * width, and each cell's click closes the dialog before reading the listener field, so the
 * listener in place at tap time is the one called.
 */
package com.zalvavia.voice_chat_actor.utils.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zalvavia.voice_chat_actor.databinding.BottomDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet at the bottom of the screen listing the items of a menu resource (for sharing: one item
 * per target), built fluently: title, layout, orientation, inflateMenu, itemClick, then show.
 * The items are cells with the icon above the title, placed downwards GRID_COLUMNS to a row.
 * Tapping an item closes the sheet and hands the item to the listener; "cancel" just closes it.
 */
public class BottomDialog {
    /**
     * Each row gets a weight sum of 4 and each cell a weight of 1, so a last row with fewer items
     * leaves its right-hand slots empty instead of stretching the remaining cells.
     */
    private static final int GRID_COLUMNS = 4;

    public interface OnItemClickListener {
        void click(Item item);
    }

    /** One entry of the sheet, taken from a menu item. */
    public static class Item {
        private final String title;
        private final Drawable icon;

        Item(String title, Drawable icon) {
            this.title = title;
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public Drawable getIcon() {
            return icon;
        }
    }

    private final Context context;
    private String title;
    /**
     * Filled only by inflateMenu and never cleared, so repeated calls add to the entries already
     * held.
     */
    private final List<Item> items = new ArrayList<>();
    private OnItemClickListener listener;

    public BottomDialog(Context context) {
        this.context = context;
    }

    public BottomDialog title(String title) {
        this.title = title;
        return this;
    }

    /** The caller passes 1 (grid), the only layout there is. */
    public BottomDialog layout(int layout) {
        return this;
    }

    /** The caller passes 1 (downwards), the only orientation there is. */
    public BottomDialog orientation(int orientation) {
        return this;
    }

    /** Adds an item for each visible item of the menu resource, in its order. */
    public BottomDialog inflateMenu(int menuRes) {
        // The PopupMenu, built on a throwaway view that is never attached, serves only to provide
        // a Menu and inflater; the popup itself is never shown.
        PopupMenu popupMenu = new PopupMenu(context, new View(context));
        Menu menu = popupMenu.getMenu();
        popupMenu.getMenuInflater().inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem.isVisible()) {
                CharSequence itemTitle = menuItem.getTitle();
                // A missing title becomes an empty string so the cell's TextView gets text; the
                // icon may stay null, and gridCell then leaves out the image.
                items.add(new Item(itemTitle == null ? "" : itemTitle.toString(),
                        menuItem.getIcon()));
            }
        }
        return this;
    }

    public BottomDialog itemClick(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        final Dialog dialog = new Dialog(context);
        // requestWindowFeature has to run before setContentView, which Android otherwise rejects
        // with an exception.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        BottomDialogBinding binding = BottomDialogBinding.inflate(dialog.getLayoutInflater());

        // A null or empty title hides the title view, so the sheet has no blank header gap.
        if (title == null || title.isEmpty()) {
            binding.title.setVisibility(View.GONE);
        } else {
            binding.title.setText(title);
        }
        binding.cancel.setOnClickListener(v -> dialog.dismiss());

        LinearLayout container = binding.container;
        // Clears whatever the layout file places in the container, so only the generated rows are
        // shown.
        container.removeAllViews();
        container.setOrientation(LinearLayout.VERTICAL);

        // A new row starts at indices 0, 4, 8 and so on, so the row is already created when the
        // first cell is added to it.
        LinearLayout gridRow = null;
        for (int i = 0; i < items.size(); i++) {
            final Item item = items.get(i);
            View view = gridCell(item);
            view.setOnClickListener(v -> {
                // Dismissing before calling the listener closes the sheet even when the listener
                // opens another screen or throws.
                dialog.dismiss();
                if (listener != null) {
                    listener.click(item);
                }
            });
            // With 6 items, the first row holds items 0 to 3 and the second holds items 4 and 5
            // plus two empty quarter slots.
            if (i % GRID_COLUMNS == 0) {
                gridRow = new LinearLayout(context);
                gridRow.setOrientation(LinearLayout.HORIZONTAL);
                gridRow.setWeightSum(GRID_COLUMNS);
                container.addView(gridRow, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Width 0 with weight 1 gives each cell exactly a quarter of the row, whatever the
            // length of its title.
            gridRow.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background removes the dialog's default frame so only the layout's
            // own background shows; bottom gravity with match-parent width makes it a full-width
            // sheet.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /**
     * Gives a 48 dp square icon over the title, 6 dp between them and 12 dp above and below;
     * without an icon the cell holds just the title.
     */
    private View gridCell(Item item) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(0, dp(12), 0, dp(12));
        if (item.getIcon() != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(item.getIcon());
            cell.addView(icon, new LinearLayout.LayoutParams(dp(48), dp(48)));
        }
        TextView text = new TextView(context);
        text.setText(item.getTitle());
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, dp(6), 0, 0);
        cell.addView(text);
        return cell;
    }

    /**
     * Converts dp to px with the display density and truncates; at density 3, 12 dp becomes 36 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}

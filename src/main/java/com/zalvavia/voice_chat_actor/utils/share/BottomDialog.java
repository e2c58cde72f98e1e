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
import android.widget.HorizontalScrollView;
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
 * Tapping an item closes the sheet and hands the item to the listener; "cancel" just closes it.
 */
public class BottomDialog {
    /** layout(): one item per row, icon then title. */
    private static final int LINEAR = 0;
    /** layout(): cells with the icon above the title. */
    private static final int GRID = 1;
    /** orientation(): all items in one row that scrolls sideways. */
    private static final int HORIZONTAL = 0;
    /** orientation(): items placed downwards, GRID_COLUMNS cells to a row in the grid layout. */
    private static final int VERTICAL = 1;
    private static final int GRID_COLUMNS = 4;

    public interface OnItemClickListener {
        void click(Item item);
    }

    /** One entry of the sheet, taken from a menu item. */
    public static class Item {
        private final int id;
        private final String title;
        private final Drawable icon;

        Item(int id, String title, Drawable icon) {
            this.id = id;
            this.title = title;
            this.icon = icon;
        }

        public int getId() {
            return id;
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
    private int layout = LINEAR;
    private int orientation = VERTICAL;
    private final List<Item> items = new ArrayList<>();
    private OnItemClickListener listener;

    public BottomDialog(Context context) {
        this.context = context;
    }

    public BottomDialog title(String title) {
        this.title = title;
        return this;
    }

    public BottomDialog layout(int layout) {
        this.layout = layout;
        return this;
    }

    public BottomDialog orientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /** Adds an item for each visible item of the menu resource, in its order. */
    public BottomDialog inflateMenu(int menuRes) {
        PopupMenu popupMenu = new PopupMenu(context, new View(context));
        Menu menu = popupMenu.getMenu();
        popupMenu.getMenuInflater().inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem.isVisible()) {
                CharSequence itemTitle = menuItem.getTitle();
                items.add(new Item(menuItem.getItemId(), itemTitle == null ? "" : itemTitle.toString(),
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
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        BottomDialogBinding binding = BottomDialogBinding.inflate(dialog.getLayoutInflater());

        if (title == null || title.isEmpty()) {
            binding.title.setVisibility(View.GONE);
        } else {
            binding.title.setText(title);
        }
        binding.cancel.setOnClickListener(v -> dialog.dismiss());

        LinearLayout container = binding.container;
        container.removeAllViews();
        container.setOrientation(LinearLayout.VERTICAL);
        ViewGroup target = container;
        if (orientation == HORIZONTAL) {
            HorizontalScrollView scroll = new HorizontalScrollView(context);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            scroll.addView(row);
            container.addView(scroll, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            target = row;
        }

        LinearLayout gridRow = null;
        for (int i = 0; i < items.size(); i++) {
            final Item item = items.get(i);
            View view = layout == GRID ? gridCell(item) : linearRow(item);
            view.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.click(item);
                }
            });
            if (layout == GRID && orientation == VERTICAL) {
                if (i % GRID_COLUMNS == 0) {
                    gridRow = new LinearLayout(context);
                    gridRow.setOrientation(LinearLayout.HORIZONTAL);
                    gridRow.setWeightSum(GRID_COLUMNS);
                    container.addView(gridRow, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                gridRow.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            } else if (orientation == HORIZONTAL) {
                target.addView(view, new LinearLayout.LayoutParams(dp(80), ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                target.addView(view, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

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

    private View linearRow(Item item) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp(16), dp(12), dp(16), dp(12));
        if (item.getIcon() != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(item.getIcon());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(32), dp(32));
            params.rightMargin = dp(12);
            row.addView(icon, params);
        }
        TextView text = new TextView(context);
        text.setText(item.getTitle());
        row.addView(text);
        return row;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}

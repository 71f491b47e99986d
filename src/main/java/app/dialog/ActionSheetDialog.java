/*
 * Shows a bottom sheet whose item buttons are rebuilt on every show from two parallel arrays, item
 * text and click listener, alongside a confirm button taken from the layout. Callers set both
 * arrays through the chained setters before show, because buildButtons reads their lengths. A
 * touch-down on any item or on the confirm button first dismisses the sheet and then fires that
 * button's click listener through performClick.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvarel.jinzhuang.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.permission.ColorResolver;

// Bottom sheet with one button per item
public class ActionSheetDialog extends BottomSheetDialog {

    /**
     * Comes from the layout rather than being built, so it is not removed when the item container
     * is cleared.
     */
    private Button confirmButton;

    private String[] itemTexts;

    private View.OnClickListener confirmListener;

    private View.OnClickListener[] itemListeners;

    private Context context;

    private LinearLayout container;

    public ActionSheetDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_actionsheet);
        confirmButton = findViewById(R.id.btn_action);
        container = findViewById(R.id.container_items);

        // Makes the material bottom sheet's own container transparent so only the layout's
        // background shows. The local named container here is that sheet view, not the items
        // field.
        if (getWindow() != null) {
            View container = getWindow().findViewById(R.id.design_bottom_sheet);
            container.setBackgroundResource(android.R.color.transparent);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void buildButtons() {

        // Clearing first stops repeated show calls from stacking a second set of buttons.
        container.removeAllViews();

        // Buttons are built only when both arrays have the same nonzero length. Otherwise the
        // container stays empty and only the confirm button shows; for example, three texts with
        // two listeners give no items.
        if (itemTexts.length == itemListeners.length && itemTexts.length > 0) {
            for (int i = 0; i < itemTexts.length; i++) {

                Button itemButton = new Button(context);
                itemButton.setBackgroundResource(R.drawable.act_item);
                itemButton.setText(itemTexts[i]);
                // Sizes are AutoSize design units converted to pixels: text 34, item height 88 and
                // top gap 5. That is why the text size is passed in raw pixels.
                itemButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(getContext(), 34));

                int color = ColorResolver.getColor(getContext(), R.color.colorGreyA008);
                itemButton.setTextColor(color);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, AutoSizeUtils.mm2px(context, 88));

                lp.setMargins(0, AutoSizeUtils.mm2px(context, 5), 0, 0);

                // A null listener entry still gets a button, and touching it only dismisses the
                // sheet.
                if (itemListeners[i] != null) {
                    itemButton.setOnClickListener(itemListeners[i]);
                }
                // Assigning onTouchListener listener for item click;
                // Auto-dismiss after item click
                itemButton.setOnTouchListener((v, event) -> onItemTouch(itemButton, v, event));

                container.addView(itemButton, lp);

                // A single divider is added, after the last item only. It is 1 unit high and inset
                // 10 units on both sides.
                if (i == itemTexts.length - 1) {
                    LinearLayout divider = new LinearLayout(context);
                    divider.setBackgroundColor(Color.parseColor("#EEEEEE"));

                    LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, AutoSizeUtils.mm2px(context, 1)
                    );

                    int margin = AutoSizeUtils.mm2px(context, 10);
                    lp2.setMargins(margin, 0, margin, 0);

                    container.addView(divider, lp2);
                }
            }
        }

        // Uses the same touch-down rule as the items: dismiss, then performClick runs whatever
        // click listener is set below. Returning false leaves the event unconsumed.
        confirmButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    dismiss();
                    confirmButton.performClick();
                }
                return false;
            }
        });

        if (confirmListener != null) {
            confirmButton.setOnClickListener(confirmListener);
        }

    }

    public ActionSheetDialog setItemTexts(String[] itemTexts) {
        this.itemTexts = itemTexts;
        return this;
    }

    @Override
    public void show() {
        // Rebuilding here means arrays changed after an earlier show take effect at the next one.
        buildButtons();
        super.show();
    }

    public ActionSheetDialog setItemListeners(View.OnClickListener[] itemListeners) {
        this.itemListeners = itemListeners;
        return this;
    }

    /**
     * Shared by every item. On the down event the sheet is dismissed and the button's click
     * listener runs via performClick; returning false lets the button still handle the touch.
     */
    private boolean onItemTouch(Button btn, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
            btn.performClick();
        }
        return false;
    }

}

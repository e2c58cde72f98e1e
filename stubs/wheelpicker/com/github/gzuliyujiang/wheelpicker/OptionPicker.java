// Stand-in for AndroidPicker's OptionPicker (com.github.gzuliyujiang.wheelpicker.OptionPicker): a
// bottom dialog with one wheel of the options provideData() returns (each shown as its text).
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends PickerDialog {

    public OptionPicker(Activity activity) {
        super(activity);
    }

    /** The options; called when the dialog is first shown. */
    protected List<?> provideData() {
        return new ArrayList<>();
    }

    @Override
    protected void initWheels() {
        List<?> data = provideData();
        String[] labels = new String[data == null ? 0 : data.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(data.get(i));
        setItems(addWheel(), labels, 0);
    }

    @Override
    protected void onOk() {
        // Nothing in the app listens for an option pick.
    }
}

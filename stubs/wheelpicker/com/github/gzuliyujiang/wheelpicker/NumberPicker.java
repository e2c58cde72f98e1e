// Stand-in for AndroidPicker's NumberPicker (com.github.gzuliyujiang.wheelpicker.NumberPicker): a
// bottom dialog with one wheel of the numbers of a range, shown through a formatter; 确定 reports the
// number the wheel is on.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class NumberPicker extends PickerDialog {

    private final List<Number> items = new ArrayList<>();
    private Object defaultValue;
    private WheelFormatter formatter;
    private OnNumberPickedListener onNumberPickedListener;
    private android.widget.NumberPicker wheel;

    public NumberPicker(Activity activity) {
        super(activity);
    }

    /** The numbers startValue, startValue + step, ... up to endValue. */
    public void setRange(int startValue, int endValue, int step) {
        items.clear();
        for (int value = startValue; value <= endValue; value += step) items.add(value);
    }

    /** The number the wheel starts on (matched by value). */
    public void setDefaultValue(Object value) {
        defaultValue = value;
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
    }

    public void setOnNumberPickedListener(OnNumberPickedListener onNumberPickedListener) {
        this.onNumberPickedListener = onNumberPickedListener;
    }

    @Override
    protected void initWheels() {
        String[] labels = new String[items.size()];
        int selected = 0;
        for (int i = 0; i < labels.length; i++) {
            Number item = items.get(i);
            labels[i] = formatter == null ? item.toString() : formatter.formatItem(item);
            if (defaultValue != null && item.toString().equals(defaultValue.toString())) selected = i;
        }
        wheel = addWheel();
        setItems(wheel, labels, selected);
    }

    @Override
    protected void onOk() {
        if (onNumberPickedListener == null || items.isEmpty()) return;
        int position = wheel.getValue();
        onNumberPickedListener.onNumberPicked(position, items.get(position));
    }
}

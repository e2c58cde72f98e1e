// Stand-in for AndroidPicker's OnNumberPickedListener (com.github.gzuliyujiang.wheelpicker.contract):
// told the row and the number picked.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberPickedListener {
    void onNumberPicked(int position, Number item);
}

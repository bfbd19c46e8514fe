/*
 * Each item shows as its toString() here, while the library's WheelView shows an IPickerViewData
 * item's getPickerViewText() and pads an Integer item to two digits.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Stand-in for com.bigkoo.pickerview.view.OptionsPickerView of Android-PickerView 4.1, which no
 * registry serves. Up to three linked wheels: the second shows the list at the first wheel's index,
 * the third the list at the first two indexes. Items show their toString(). Confirm reports the
 * three indexes to the builder's OnOptionsSelectListener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel(options.cyclic1);
        wheel2 = addWheel(options.cyclic2);
        wheel3 = addWheel(options.cyclic3);
        wheel1.setOnItemSelectedListener(index -> {
            fillSecond(wheel2.getCurrentItem());
            fillThird(wheel3.getCurrentItem());
        });
        wheel2.setOnItemSelectedListener(index -> fillThird(wheel3.getCurrentItem()));
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel1.setCurrentItem(mPickerOptions.option1);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        fillSecond(mPickerOptions.option2);
        fillThird(mPickerOptions.option3);
    }

    private void fillSecond(int index) {
        if (options2Items != null && wheel1.getCurrentItem() < options2Items.size()) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(options2Items.get(wheel1.getCurrentItem())));
            wheel2.setCurrentItem(index);
        }
    }

    private void fillThird(int index) {
        if (options3Items != null && wheel1.getCurrentItem() < options3Items.size()) {
            List<List<T>> lists = options3Items.get(wheel1.getCurrentItem());
            if (wheel2.getCurrentItem() < lists.size()) {
                wheel3.setAdapter(new ArrayWheelAdapter<>(lists.get(wheel2.getCurrentItem())));
                wheel3.setCurrentItem(index);
            }
        }
    }

    @Override
    protected void onSubmit(View clickView) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    wheel2.getCurrentItem(), wheel3.getCurrentItem(), clickView);
        }
    }
}

// Stand-in for AndroidPicker's AddressPicker (com.github.gzuliyujiang.wheelpicker.AddressPicker): a
// bottom dialog with linked province, city and county wheels over a small built-in list of places;
// 确定 reports the three picked.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressPicker extends PickerDialog {

    /** One line per province: "province|city:county,county,...|city:...". */
    private static final String[] ADDRESS_DATA = {
            "北京市|北京市:东城区,西城区,朝阳区,海淀区",
            "上海市|上海市:黄浦区,徐汇区,静安区,浦东新区",
            "广东省|广州市:越秀区,海珠区,天河区,白云区|深圳市:福田区,罗湖区,南山区,宝安区",
            "浙江省|杭州市:上城区,西湖区,滨江区,萧山区|宁波市:海曙区,江北区,鄞州区",
            "江苏省|南京市:玄武区,秦淮区,鼓楼区,江宁区|苏州市:姑苏区,吴中区,相城区",
            "四川省|成都市:锦江区,青羊区,武侯区,成华区",
    };

    /**
     * Filled from the few built-in lines above, whereas the library's AddressPicker loads its full
     * address data from a bundled asset.
     */
    private final List<ProvinceEntity> provinces = new ArrayList<>();
    private OnAddressPickedListener onAddressPickedListener;
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker countyWheel;

    public AddressPicker(Activity activity) {
        super(activity);
        for (String line : ADDRESS_DATA) {
            String[] parts = line.split("\\|");
            ProvinceEntity province = new ProvinceEntity(parts[0]);
            for (int i = 1; i < parts.length; i++) {
                String[] cityAndCounties = parts[i].split(":");
                CityEntity city = new CityEntity(cityAndCounties[0]);
                for (String county : cityAndCounties[1].split(",")) {
                    city.getCountyList().add(new CountyEntity(county));
                }
                province.getCityList().add(city);
            }
            provinces.add(province);
        }
    }

    /** The app asks for mode 0 (province, city and county), the only one this stand-in shows. */
    public void setAddressMode(int addressMode) {
    }

    public void setOnAddressPickedListener(OnAddressPickedListener onAddressPickedListener) {
        this.onAddressPickedListener = onAddressPickedListener;
    }

    @Override
    protected void initWheels() {
        // There are always three wheels, since setAddressMode is ignored here; in the library
        // other modes show fewer wheels.
        provinceWheel = addWheel();
        cityWheel = addWheel();
        countyWheel = addWheel();
        setItems(provinceWheel, names(provinces), 0);
        showCities();
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> showCities());
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> showCounties());
    }

    private void showCities() {
        setItems(cityWheel, names(provinces.get(provinceWheel.getValue()).getCityList()), 0);
        showCounties();
    }

    private void showCounties() {
        CityEntity city = provinces.get(provinceWheel.getValue()).getCityList().get(cityWheel.getValue());
        setItems(countyWheel, names(city.getCountyList()), 0);
    }

    private static String[] names(List<?> entities) {
        String[] names = new String[entities.size()];
        for (int i = 0; i < names.length; i++) names[i] = entities.get(i).toString();
        return names;
    }

    @Override
    protected void onOk() {
        if (onAddressPickedListener == null) return;
        ProvinceEntity province = provinces.get(provinceWheel.getValue());
        CityEntity city = province.getCityList().get(cityWheel.getValue());
        CountyEntity county = city.getCountyList().get(countyWheel.getValue());
        onAddressPickedListener.onAddressPicked(province, city, county);
    }
}

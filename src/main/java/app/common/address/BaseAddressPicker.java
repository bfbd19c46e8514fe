/*
 * Loads a three-level area hierarchy from the local greenDAO table into parallel nested lists and
 * shows it in a three-column options picker. The constructor builds the picker first and then
 * starts the load. Once the lists are filled, the loaded flag lets show() hand them to the picker.
 * Subclasses supply onDataReady, which runs after the load whether it succeeded or failed, and
 * onAddressSelected, which receives the three entities the user confirmed.
 */
package app.common.address;

import app.common.RxUtils;
import app.dao.DaoManager;
import app.frame.error.ApiCallback;
import app.util.ToastHelper;
import app.util.ViewUtils;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sf.greendao.dao.AddressAreaEntityDao;
import com.sf.greendao.entity.AddressAreaEntity;
import com.sf.mylibrary.R;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区 选择器
 *
 */

public abstract class BaseAddressPicker {
  private OptionsPickerView<AddressAreaEntity> pickerView;

  /**
   * These lists run in parallel: cities.get(i) holds the children of provinces.get(i), and
   * districts.get(i).get(j) holds the children of cities.get(i).get(j), so one set of picker
   * indices addresses all three.
   */
  private List<AddressAreaEntity> provinces;
  private List<List<AddressAreaEntity>> cities;
  private List<List<List<AddressAreaEntity>>> districts;
  /**
   * Set only on a successful load; show() does nothing while it is false, including after a failed
   * load.
   */
  private boolean loaded;


  public BaseAddressPicker(Context context) {
    initPicker(context);
    loadDataAsync();

  }

  private void initPicker(Context context) {
    // Each column index applies to the same nested lists, so option2 indexes the chosen province's
    // cities and option3 indexes the chosen city's districts.
    OptionsPickerBuilder pickerViewBuilder = new OptionsPickerBuilder(context, (option1, option2, option3, view) ->
        onAddressSelected(provinces.get(option1),
            cities.get(option1).get(option2),
            districts.get(option1).get(option2).get(option3)));
    pickerViewBuilder.setSubmitText("确定");
    pickerViewBuilder.setCancelText("取消");
    pickerViewBuilder.setSubCalSize(18);
    pickerViewBuilder.setSubmitColor(ViewUtils.getColor(R.color.auto_sky_blue));
    pickerViewBuilder.setCancelColor(ViewUtils.getColor(R.color.auto_unable_text));
    pickerViewBuilder.setTitleBgColor(ViewUtils.getColor(R.color.auto_gray_F3F7F9));
    pickerViewBuilder.setBgColor(Color.WHITE);
    pickerViewBuilder.setContentTextSize(18);
    pickerViewBuilder.setCyclic(false, false, false);
    pickerViewBuilder.setSelectOptions(0, 0, 0);
    pickerViewBuilder.setOutSideCancelable(true);
    pickerViewBuilder.isDialog(false);
    pickerView = pickerViewBuilder.build();
  }

  private void loadDataAsync() {
    RxUtils.subscribeWithCallback(io.reactivex.Observable.create(e -> {
      loadAreas();
      e.onNext(true);
    }), new ApiCallback<Boolean>() {
      @Override
      protected void onFailure(int code, String message) throws Exception {
        ToastHelper.getInstance().showToast(message);
        onDataReady();
      }

      @Override
      protected void onSuccess(Boolean aBoolean) throws Exception {
        loaded = true;
        onDataReady();
      }
    });
  }

  private void loadAreas() {
    AddressAreaEntityDao daoImpl = DaoManager.getInstance().getSession().getAddressAreaEntityDao();
    QueryBuilder<AddressAreaEntity> query = daoImpl.queryBuilder();
    // Rows with level 2 form the first column. Each deeper level is found by matching pid to the
    // parent's id: level 3 under these rows and level 4 under those.
    query.where(AddressAreaEntityDao.Properties.Level.eq(2));
    provinces = query.list();
    cities = new ArrayList<>();
    districts = new ArrayList<>();
    for (AddressAreaEntity areaEntity : provinces) {
      // This local list shadows the field, which is why the field is reached through
      // BaseAddressPicker.this. The number of queries is one, plus one per first-level row, plus
      // one per second-level row.
      List<AddressAreaEntity> cities = queryAreas(daoImpl, areaEntity.getId(), 3);
      districts.add(buildDistricts(daoImpl, cities));
      BaseAddressPicker.this.cities.add(cities);
    }
  }

  protected abstract void onDataReady();

  protected abstract void onAddressSelected(AddressAreaEntity province,
                                            AddressAreaEntity city, AddressAreaEntity county);

  private List<List<AddressAreaEntity>> buildDistricts(AddressAreaEntityDao daoImpl, List<AddressAreaEntity> cities) {
    List<List<AddressAreaEntity>> districts = new ArrayList<>();
    for (AddressAreaEntity city : cities) {
      List<AddressAreaEntity> district = queryAreas(daoImpl, city.getId(), 4);
      districts.add(district);
    }
    return districts;
  }

  private List<AddressAreaEntity> queryAreas(AddressAreaEntityDao dao, int pid, int level) {
    QueryBuilder<AddressAreaEntity> query = dao.queryBuilder();
    query.where(AddressAreaEntityDao.Properties.Pid.eq(pid),
        AddressAreaEntityDao.Properties.Level.eq(level));

    return query.list();
  }


  /**
   * The data is pushed into the picker on every call; before the load finishes, or after it fails,
   * the call is ignored.
   */
  public void show() {
    if (loaded) {
      pickerView.setPicker(provinces, cities, districts);
      pickerView.show();
    }
  }



}

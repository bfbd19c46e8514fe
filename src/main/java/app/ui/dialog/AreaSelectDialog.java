/*
 * Shows a bottom dialog with two non-cyclic wheels, one for districts and one for towns, and hands
 * the chosen names and codes to a subclass. setData fills both wheels and seeds the four selection
 * fields from a BaseAreaBean, and the wheel listeners overwrite those fields as the user scrolls.
 * A district change is reported through onDistrictChanged, and updateTowns is the method here that
 * refills the town wheel for a new district. The confirm button passes whatever the fields hold to
 * onConfirm and then closes the dialog. setData and updateTowns use the wheel fields that
 * initExtraView assigns, so initExtraView must have run first.
 */
package app.ui.dialog;

import app.common.dialog.BaseDialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.sf.api.bean.userSystem.BaseAreaBean;
import com.sf.greendao.entity.AddressAreaEntity;
import com.sf.mylibrary.R;

import java.util.ArrayList;
import java.util.List;

public abstract class AreaSelectDialog extends BaseDialog {

    private WheelView districtWheel;
    private WheelView townWheel;

    /**
     * Start as the values in baseAreaBean. They change when a wheel reports a selection or when
     * updateTowns loads a new town list, and confirm returns them as held.
     */
    private String districtName;
    private String townName;

    /**
     * Codes paired with districtName and townName. They are seeded from baseAreaBean and replaced
     * by the id of the entity at the selected wheel index.
     */
    private Integer districtCode;
    private Integer townCode;


    protected AreaSelectDialog(Context context) {
        super(context, 1.0f, 0.0f, Gravity.BOTTOM, false, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_custom_area_select;
    }

    @Override
    protected void initExtraView(View view) {
        // Cancel closes the dialog without calling onConfirm.
        view.findViewById(R.id.btnAutoCancel).setOnClickListener(view1 -> AreaSelectDialog.this.dismiss());
        this.districtWheel = view.findViewById(R.id.wheelview1);
        this.townWheel = view.findViewById(R.id.wheelview2);
        //选中确定
        view.findViewById(R.id.btnAutoConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm(districtName,townName,districtCode,townCode);
                AreaSelectDialog.this.dismiss();
            }
        });
    }

    protected abstract void onDistrictChanged(Integer districtCode);
    protected abstract void onConfirm(String districtName,String townName,Integer districtCode,Integer townCode);

    @Override
    protected void onButtonClick(int type) {

    }

    /**
     * Backing title lists for the two wheel adapters. They are cleared and refilled in place
     * rather than replaced.
     */
    List<String> districtTitles = new ArrayList<>();
    List<String> townTitles = new ArrayList<>();

    /**
     * Precondition: baseAreaBean's district and town codes must be non-null, because the match
     * loops unbox them with intValue.
     */
    public void setData(final List<AddressAreaEntity> districts, final List<AddressAreaEntity> towns, BaseAreaBean baseAreaBean) {
        this.districtName = baseAreaBean.getDistrictName();
        this.townName = baseAreaBean.getTownName();
        this.districtCode = baseAreaBean.getDistrictCode();
        this.townCode = baseAreaBean.getTownCode();

        // Index 0 is the fallback when no entity id matches. With ids 101, 102 and 103 and a
        // district code of 102, the loop leaves 1; with duplicate ids, the last match wins.
        int defDistrictIndex = 0;
        this.districtTitles.clear();
        for (int i = 0; i < districts.size(); i++) {
            this.districtTitles.add(districts.get(i).getTitle());
            if (((AddressAreaEntity) districts.get(i)).getId() == baseAreaBean.getDistrictCode().intValue()) {
                defDistrictIndex = i;
            }
        }

        this.districtWheel.setCyclic(false);
        this.districtWheel.setAdapter(new ArrayWheelAdapter<>(this.districtTitles));
        this.districtWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The title and the id are read at the same index, so districtTitles and districts
                // stay aligned only because the loop above built one from the other.
                AreaSelectDialog.this.districtName = (String) AreaSelectDialog.this.districtTitles.get(index);
                AreaSelectDialog.this.districtCode =  districts.get(index).getId();
                // Only the district listener notifies the subclass; a town selection just updates
                // the fields.
                AreaSelectDialog.this.onDistrictChanged(districts.get(index).getId());
            }
        });

        this.districtWheel.setCurrentItem(defDistrictIndex);

        int defTownIndex = 0;
        this.townTitles.clear();
        for (int i = 0; i < towns.size(); i++) {
            this.townTitles.add(towns.get(i).getTitle());
            if (((AddressAreaEntity) towns.get(i)).getId() == baseAreaBean.getTownCode().intValue()) {
                defTownIndex = i;
            }
        }

        this.townWheel.setCyclic(false);
        this.townWheel.setAdapter(new ArrayWheelAdapter<>(this.townTitles));
        this.townWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                AreaSelectDialog.this.townName = (String) townTitles.get(index);
                // The id is read from the towns list passed to this setData call, which the
                // listener captures.
                AreaSelectDialog.this.townCode = towns.get(index).getId();
            }
        });
        this.townWheel.setCurrentItem(defTownIndex);
    }

    /**
     * Refills townTitles in place and moves the wheel. townName and townCode are set to the
     * selected entry: baseAreaBean's town if it is in the list, otherwise the first one.
     */
    public void updateTowns(final List<AddressAreaEntity> towns, BaseAreaBean baseAreaBean) {
        // This needs the same non-null town code as setData, because it unboxes it for every
        // entry.
        int defTownIndex = 0;
        this.townTitles.clear();
        for (int i = 0; i < towns.size(); i++) {
            this.townTitles.add(towns.get(i).getTitle());
            if (((AddressAreaEntity) towns.get(i)).getId() == baseAreaBean.getTownCode().intValue()) {
                this.townCode = baseAreaBean.getTownCode();
                defTownIndex = i;
            }
        }

        // An empty list leaves townName and townCode at their previous values, while the wheel is
        // still moved to index 0.
        if (!towns.isEmpty()) {
            this.townName = this.townTitles.get(defTownIndex);
            this.townCode = towns.get(defTownIndex).getId();
        }

        this.townWheel.setCurrentItem(defTownIndex);
        //重绘以显示新的列表
        this.townWheel.invalidate();
    }
}

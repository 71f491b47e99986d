/*
 * Shows the user's cars in a bottom-anchored, full-width list, then reports the tapped car's type
 * and composed plate number to the caller and closes. The filter string and the list are handed to
 * BatteryCarAdapter. updateCars swaps in a fresh adapter, so later taps index into the new list.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.CarNumBean;
import com.velvarel.jinzhuang.module.mine.adapter.BatteryCarAdapter;

import java.util.List;

// Bottom dialog listing the user's cars
public class CarNumberDialog extends Dialog {

    public interface OnCarSelectedListener {
        void onSelected(String carType, String carNum);
    }

    private BatteryCarAdapter adapter;

    private String carFilter;

    private RecyclerView recyclerView;

    private OnCarSelectedListener listener;

    public CarNumberDialog(Context context, String carFilter, List<CarNumBean> carList, OnCarSelectedListener listener) {
        super(context, R.style.dialog_rent_option);
        setContentView(R.layout.dialog_car_number);

        // Set position gravity
        setCanceledOnTouchOutside(true);
        // Anchors the window to the bottom and gives it its own enter and exit animation style.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.pick_car_dialog_anim);
        // Full screen width, height sized to the list.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Set cancelable by touch outside
        setCanceledOnTouchOutside(true);

        this.carFilter = carFilter;
        this.listener = listener;
        recyclerView = findViewById(R.id.recycler_view);

        setupList(carList);
    }

    private void setupList(List<CarNumBean> carList) {
        adapter = new BatteryCarAdapter(carList, carFilter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Add item click listener
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(carList, adapter, view, position));
    }

    /**
     * position indexes into the list captured when this adapter was built, which is the list the
     * adapter displays.
     */
    private void onItemClicked(List<CarNumBean> carList, BaseQuickAdapter adapter, View view, int position) {

        // Construct car number
        String carNo = carList.get(position).getCarArea() + carList.get(position).getCarLetter() + carList.get(position).getCarNum();

        // The plate is area, letter and number joined with no separator; for example "X", "Y" and
        // "12345" become "XY12345". The listener must be non-null, and the dialog closes after it
        // returns.
        listener.onSelected(carList.get(position).getCarType(), carNo);
        dismiss();
    }

    /**
     * Replaces the adapter instead of updating it, so the new filter and the new list take effect
     * together.
     */
    public void updateCars(String carFilter, List<CarNumBean> data){
        this.carFilter = carFilter;
        setupList(data);
    }
}

/*
 * Shows a transparent dialog listing time paragraph price entries in a vertical list, with a close
 * button. The list given to the constructor is passed to TimeParagraphSecondAdapter once, in
 * initViews, and nothing here changes it later.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.StakeSubsectionPriceSecondBean;
import com.velvarel.jinzhuang.module.stake.adapter.TimeParagraphSecondAdapter;

import java.util.List;

// Lists the price per time paragraph
public class TimeParagraphDialog extends Dialog {

    private Button closeButton;

    private RecyclerView recyclerView;

    private List<StakeSubsectionPriceSecondBean.DataBean> dataList;

    public TimeParagraphDialog(Context context, List<StakeSubsectionPriceSecondBean.DataBean> datas) {
        super(context, R.style.custom_dialog_transparent);
        // Stored before initViews, which reads it to build the adapter.
        this.dataList = datas;
        setContentView(R.layout.dialog_timeparagraph_fourth);

        if (getWindow() != null)
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        initViews();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recycler_time);
        closeButton = findViewById(R.id.btn_close);

        // Close only dismisses; nothing is reported back.
        closeButton.setOnClickListener(view -> onCloseClick(view));

        TimeParagraphSecondAdapter adapter = new TimeParagraphSecondAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }


}

package app.operator;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.OperatorBean;

import java.util.List;

import app.permission.ColorResolver;

/**
 * Grid of network operators in the station filter; a tap toggles an operator's choose flag.
 */
public class OperatorGridAdapter extends BaseAdapter {

    private final Context context;

    private List<OperatorBean.DataBean> operators;

    public OperatorGridAdapter(Context context, List<OperatorBean.DataBean> operators) {
        this.context = context;
        this.operators = operators;
    }

    public void setOperators(List<OperatorBean.DataBean> operators) {
        this.operators = operators;
        notifyDataSetChanged();
    }

    public void selectItem(int position) {
        OperatorBean.DataBean item = operators.get(position);
        item.setChoose(!item.isChoose());
        notifyDataSetChanged();
    }

    public void clearSelection() {
        if (operators != null) {
            for (OperatorBean.DataBean item : operators) {
                item.setChoose(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return operators == null ? 0 : operators.size();
    }

    @Override
    public OperatorBean.DataBean getItem(int position) {
        return operators.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text;
        if (convertView instanceof TextView) {
            text = (TextView) convertView;
        } else {
            text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding, padding, padding);
        }
        OperatorBean.DataBean item = operators.get(position);
        text.setText(item.getTenantName());
        text.setTextColor(ColorResolver.getColor(context, item.isChoose() ? R.color.blue : R.color.text6));
        return text;
    }
}

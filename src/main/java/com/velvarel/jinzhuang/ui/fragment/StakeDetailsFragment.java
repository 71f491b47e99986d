/*
 * Shows the details of one pile group. A header holds the price table, opening hours, parking
 * remark and toilet sign, and a list of photos below it opens PhotoActivity when tapped. onCreate
 * reads the group id from the arguments and, only when it is non-null, starts a single load with
 * no polling. On status 200, with the fragment still attached to an activity, showDetails builds a
 * PicAdatper. It attaches that adapter to the RecyclerView kept from onCreateView.
 */
package com.velvarel.jinzhuang.ui.fragment;

import a.ac;
import a.e;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.model.StakeGroupDetailModel;
import com.velvarel.jinzhuang.ui.activity.PhotoActivity;
import com.velvarel.jinzhuang.ui.adapter.PicAdatper;
import com.lzy.a.h.d;

public class StakeDetailsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String groupId;
    private String extraParam;

    private OnInteractionListener listener;
    private RecyclerView picRecyclerView;

    public StakeDetailsFragment() {
        // Required empty public constructor
    }

    public static StakeDetailsFragment newInstance(String param1, String param2) {
        StakeDetailsFragment fragment = new StakeDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            groupId = getArguments().getString(ARG_PARAM1);
            extraParam = getArguments().getString(ARG_PARAM2);
        }
        // Without a group id no request is made, and the photo list never gets an adapter.
        if(groupId != null){
            loadData();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stake_details, container, false);
        // Only the view reference is kept here; the adapter and layout manager are set later in
        // showDetails, once data has arrived.
        picRecyclerView = (RecyclerView)view.findViewById(R.id.lv_pic);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnInteractionListener; any other context makes attach
        // throw.
        if (context instanceof OnInteractionListener) {
            listener = (OnInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }


    public interface OnInteractionListener {

    }

    /**
     * Same request shape as the gun list, but against ApiUrls.PILE_GROUP_STAKES and run once
     * rather than on a timer.
     */
    private void loadData(){
        ((d) com.lzy.a.a_2.b(ApiUrls.PILE_GROUP_STAKES)
                .a(getActivity())
                .a("pileGroupId", groupId, new boolean[0]))
                .a(new JsonCallback() {
                    @Override
                    public void onSuccess(String s, e call, ac response) {
                        super.onSuccess(s, call, response);
                        StakeGroupDetailModel stakeGroupDetailModel = JsonUtils.fromJson(s, StakeGroupDetailModel.class);
                        // The getActivity() check skips rendering when the response arrives after
                        // the fragment has left its activity, since showDetails builds its adapter
                        // from that activity.
                        if(stakeGroupDetailModel.getStatus() == 200 && getActivity() != null){
                            showDetails(stakeGroupDetailModel);
                        }
                    }
                });
    }

    /**
     * The adapter gets the photos from detailModel and R.layout.view_stake_header as its header
     * layout. The header's views are filled in by the onHeadAttached callback below.
     */
    private void showDetails(final StakeGroupDetailModel detailModel) {
        PicAdatper adatper = new PicAdatper(getActivity(), R.layout.item_pic, detailModel.getData().getPhotos(), -1, R.layout.view_stake_header);
        adatper.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The click position is used directly as an index into the photos list, and that
                // photo entry is passed to PhotoActivity under the extra key "data".
                startActivity(new Intent(getContext(), PhotoActivity.class).putExtra("data", detailModel.getData().getPhotos().get(position)));
            }
        });

        adatper.setHeadEvent(new BaseRecyclerAdapter.OnHeadAttachedListener() {
            @Override
            public void onHeadAttached(View header) {
                TextView tvFreePark = (TextView) header.findViewById(R.id.tv_freePark);
                TextView tvPerson = (TextView) header.findViewById(R.id.tv_person);
                TextView tvCommon = (TextView) header.findViewById(R.id.tv_common);
                TextView tvDate = (TextView) header.findViewById(R.id.tv_open_time);
                TextView tvPrice = (TextView) header.findViewById(R.id.tv_price_detail);
                TextView tvPriceTip = (TextView) header.findViewById(R.id.tv_price_detail1);
                TextView tvToilet = (TextView) header.findViewById(R.id.tv_toilet);
                LinearLayout llToilet = (LinearLayout) header.findViewById(R.id.ll_toilet);
                TextView tvAround = (TextView) header.findViewById(R.id.tv_around);
                // Builds one line per price: the time at the same index, three tabs, the price and
                // the unit 元/度 (yuan per kWh). For example, time 08:00-12:00 with price 1.2 gives
                // "08:00-12:00", three tabs, "1.2元/度" and a newline. The loop length follows
                // prices, so times needs at least as many entries.
                StringBuilder stringBuilder = new StringBuilder();
                for(int i = 0 ; i < detailModel.getData().getPrices().size() ; i ++){
                    stringBuilder.append(detailModel.getData().getTimes().get(i) + "\t\t\t" + (detailModel.getData().getPrices().get(i)) + "元/度\n");
                }
                tvPrice.setText(stringBuilder);
                tvPriceTip.setText(detailModel.getData().getParkingRemark());
                // Opening hours appear as start and end time joined by a hyphen.
                tvDate.setText(detailModel.getData().getBizStartTime() + "-" + detailModel.getData().getBizEndTime());
                // The toilet row is made visible only when a sign text is present; otherwise it
                // keeps the visibility set in the layout.
                if(!TextUtils.isEmpty(detailModel.getData().getToiletSign())){
                    tvToilet.setText(detailModel.getData().getToiletSign());
                    llToilet.setVisibility(View.VISIBLE);
                }
            }
        });

        // The adapter and layout manager are set only after a successful response, so the list
        // shows nothing until the load completes.
        picRecyclerView.setAdapter(adatper);
        picRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
}

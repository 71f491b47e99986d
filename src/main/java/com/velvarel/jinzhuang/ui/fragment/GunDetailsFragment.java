/*
 * Shows the guns of one pile group in a vertical list and keeps it current by polling. onCreate
 * reads the group id that newInstance stored in the arguments. onCreateView hands the adapter the
 * shared stakeGroups list. While the fragment is resumed, the handler calls loadData every 15
 * seconds. Each successful response refills that same list in place and notifies the adapter.
 * onResume starts polling with an immediate message, and onPause removes the pending one.
 */
package com.velvarel.jinzhuang.ui.fragment;

import a.ac;
import a.e;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.model.StakeGroupModel;
import com.velvarel.jinzhuang.ui.adapter.GunDetailsAdapter;
import com.velvarel.jinzhuang.ui.costomview.DividerItemDecoration;
import com.lzy.a.h.d;

import java.util.ArrayList;
import java.util.List;

public class GunDetailsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String groupId;
    private String extraParam;

    private OnInteractionListener listener;
    private RecyclerView recyclerView;
    /**
     * Message code the handler matches on; onResume sends it and onPause removes it.
     */
    private final int refreshMessage = 1;

    GunDetailsAdapter adapter;
    /**
     * The adapter holds this list by reference, so updates must change its contents in place
     * rather than assign a new list.
     */
    List<StakeGroupModel.Data> stakeGroups = new ArrayList<>();

    // Reloads the gun list and reschedules itself every 15 seconds
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other message code is ignored. After each load, the next pass is queued 15 *
            // 1000 ms later, so the loop keeps going until onPause removes the pending message.
            if(msg.what == refreshMessage){
                loadData();
                refreshHandler.sendEmptyMessageDelayed(refreshMessage, 15 * 1000);
            }
        }
    };

    public GunDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Both values go into the argument bundle so they survive the fragment being recreated;
     * onCreate reads param1 back as the group id.
     */
    public static GunDetailsFragment newInstance(String param1, String param2) {
        GunDetailsFragment fragment = new GunDetailsFragment();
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
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent without delay, so every resume triggers a load at once and the 15 second cycle
        // starts from there.
        refreshHandler.sendEmptyMessage(refreshMessage);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping the pending message breaks the self-rescheduling loop while the fragment is not
        // in the foreground.
        refreshHandler.removeMessages(refreshMessage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gun_details, container, false);
        recyclerView = (RecyclerView)view.findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.list_divider_thin));
        // The adapter gets the same stakeGroups instance that loadData later clears and refills.
        adapter = new GunDetailsAdapter(getContext(), R.layout.item_gun_details, stakeGroups);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnInteractionListener; any other context fails at
        // attach time.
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
     * Builds a call on ApiUrls.PILE_GROUP_GUNS with the activity and groupId under the key
     * pileGroupId. The callback parses the JSON text into StakeGroupModel. Only a status of 200
     * replaces the rows, so any other status leaves the previous list on screen.
     */
    private void loadData(){
        ((d) com.lzy.a.a_2.b(ApiUrls.PILE_GROUP_GUNS)
                .a(getActivity())
                .a("pileGroupId", groupId, new boolean[0]))
                .a(new JsonCallback() {
                    @Override
                    public void onSuccess(String s, e call, ac response) {
                        super.onSuccess(s, call, response);
                        StakeGroupModel stakeGroupModel = JsonUtils.fromJson(s, StakeGroupModel.class);
                        if(stakeGroupModel.getStatus() == 200){
                            stakeGroups.clear();
                            stakeGroups.addAll(stakeGroupModel.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}

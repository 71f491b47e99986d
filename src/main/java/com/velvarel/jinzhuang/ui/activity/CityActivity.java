/*
 * Lists cities for selection, grouped into a hot-city section followed by one section per letter
 * from A to Z. initData builds the sections from string array resources in display order and hands
 * them to CityAdapter along with the item layout. initListener makes the back button close the
 * screen. Any per-city behaviour lives in the adapter.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.CityMoudle;
import com.velvarel.jinzhuang.ui.adapter.CityAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CityActivity extends BaseActivity {


    /**
     * A single list in which each row is one section, rendered by CityAdapter with item_city.
     */
    @BindView(R.id.mListViw)
    ListView mListViw;
    /**
     * The back button, wired in initListener.
     */
    @BindView(R.id.ib_back)
    ImageButton ib_back;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected void initData() {

        // The order of the adds is the display order: the hot section first, then the 26 letters
        // alphabetically, 27 entries in all.
        List<CityMoudle> cityMoudles = new ArrayList<>();
        CityMoudle cityHot = new CityMoudle();
        // The title is the section header text; letter sections use the bare letter.
        cityHot.setTitle("热门城市:");
        // Arrays.asList gives a fixed-size list backed by the resource array, so cities cannot be
        // added to or removed from a section through it.
        cityHot.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_hot)));
        cityMoudles.add(cityHot);
        // Each letter section repeats the same three steps with its own array, and a letter whose
        // array is empty is still added with its header.
        CityMoudle cityA = new CityMoudle();
        cityA.setTitle("A");
        cityA.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_a)));
        cityMoudles.add(cityA);
        CityMoudle cityB = new CityMoudle();
        cityB.setTitle("B");
        cityB.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_b)));
        cityMoudles.add(cityB);
        CityMoudle cityC = new CityMoudle();
        cityC.setTitle("C");
        cityC.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_c)));
        cityMoudles.add(cityC);
        CityMoudle cityD = new CityMoudle();
        cityD.setTitle("D");
        cityD.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_d)));
        cityMoudles.add(cityD);
        CityMoudle cityE = new CityMoudle();
        cityE.setTitle("E");
        cityE.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_e)));
        cityMoudles.add(cityE);
        CityMoudle cityF = new CityMoudle();
        cityF.setTitle("F");
        cityF.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_f)));
        cityMoudles.add(cityF);
        CityMoudle cityG = new CityMoudle();
        cityG.setTitle("G");
        cityG.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_g)));
        cityMoudles.add(cityG);
        CityMoudle cityH = new CityMoudle();
        cityH.setTitle("H");
        cityH.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_h)));
        cityMoudles.add(cityH);
        // I, O, U and V are included like every other letter; deleting a block removes that header
        // from the list.
        CityMoudle cityI = new CityMoudle();
        cityI.setTitle("I");
        cityI.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_i)));
        cityMoudles.add(cityI);
        CityMoudle cityJ = new CityMoudle();
        cityJ.setTitle("J");
        cityJ.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_j)));
        cityMoudles.add(cityJ);
        CityMoudle cityK = new CityMoudle();
        cityK.setTitle("K");
        cityK.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_k)));
        cityMoudles.add(cityK);
        CityMoudle cityL = new CityMoudle();
        cityL.setTitle("L");
        cityL.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_l)));
        cityMoudles.add(cityL);
        CityMoudle cityM = new CityMoudle();
        cityM.setTitle("M");
        cityM.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_m)));
        cityMoudles.add(cityM);
        CityMoudle cityN = new CityMoudle();
        cityN.setTitle("N");
        cityN.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_n)));
        cityMoudles.add(cityN);
        CityMoudle cityO = new CityMoudle();
        cityO.setTitle("O");
        cityO.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_o)));
        cityMoudles.add(cityO);
        CityMoudle cityP = new CityMoudle();
        cityP.setTitle("P");
        cityP.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_p)));
        cityMoudles.add(cityP);
        CityMoudle cityQ = new CityMoudle();
        cityQ.setTitle("Q");
        cityQ.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_q)));
        cityMoudles.add(cityQ);
        CityMoudle cityR = new CityMoudle();
        cityR.setTitle("R");
        cityR.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_r)));
        cityMoudles.add(cityR);
        CityMoudle cityS = new CityMoudle();
        cityS.setTitle("S");
        cityS.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_s)));
        cityMoudles.add(cityS);
        CityMoudle cityT = new CityMoudle();
        cityT.setTitle("T");
        cityT.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_t)));
        cityMoudles.add(cityT);
        CityMoudle cityU = new CityMoudle();
        cityU.setTitle("U");
        cityU.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_u)));
        cityMoudles.add(cityU);
        CityMoudle cityV = new CityMoudle();
        cityV.setTitle("V");
        cityV.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_v)));
        cityMoudles.add(cityV);
        CityMoudle cityW = new CityMoudle();
        cityW.setTitle("W");
        cityW.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_w)));
        cityMoudles.add(cityW);
        CityMoudle cityX = new CityMoudle();
        cityX.setTitle("X");
        cityX.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_x)));
        cityMoudles.add(cityX);
        CityMoudle cityY = new CityMoudle();
        cityY.setTitle("Y");
        cityY.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_y)));
        cityMoudles.add(cityY);
        CityMoudle cityZ = new CityMoudle();
        cityZ.setTitle("Z");
        // Z is the last section, so a section appended after it shows at the end of the list.
        cityZ.setCitys(Arrays.asList(getResources().getStringArray(R.array.city_z)));
        cityMoudles.add(cityZ);


        // The adapter receives the finished list once, and nothing here changes it afterwards.
        mListViw.setAdapter(new CityAdapter(this, cityMoudles, R.layout.item_city));
    }

    /**
     * Nothing to set up here; all content is built in initData.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // Closing the activity returns to the previous screen without setting a result.
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}

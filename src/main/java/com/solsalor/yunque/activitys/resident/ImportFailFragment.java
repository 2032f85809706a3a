/*
 * Lists the patients of one import-failure group with a divider between rows, and shows the
 * group's description in a separate text view. newInstance packs the patient list and description
 * into the arguments. initData reads them back and builds the adapter after installViews has found
 * both views.
 */
package com.solsalor.yunque.activitys.resident;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvoza.createpatients.PatientsBean;
import com.solsalor.common.R;

import java.util.ArrayList;
import java.util.List;

public class ImportFailFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private ImportFailAdapter adapter;
    private List<PatientsBean> patients;
    private TextView tvDes;
    private String describtion = "";


    public static ImportFailFragment newInstance(List<PatientsBean> data,String describtion) {
        ImportFailFragment fragment = new ImportFailFragment();
        Bundle bundle = new Bundle();
        // The cast requires the caller to pass an ArrayList; the patients are stored as
        // Parcelables under "fail_datas".
        bundle.putParcelableArrayList("fail_datas", (ArrayList<? extends Parcelable>) data);
        bundle.putString("describtion",describtion);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 2131493281;
    }

    @Override
    protected void installViews(View rootView) {
        super.installViews(rootView);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        tvDes = rootView.findViewById(2131300232);

    }

    @Override
    protected void initData() {
        super.initData();
        patients = new ArrayList<>();
        // Without arguments, the empty list and the initial description are kept, so the page
        // shows no rows.
        if (getArguments() != null) {
            patients = getArguments().getParcelableArrayList("fail_datas");
            describtion = getArguments().getString("describtion");
        }
        adapter = new ImportFailAdapter(2131493497,patients);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        tvDes.setText(describtion);

    }

}

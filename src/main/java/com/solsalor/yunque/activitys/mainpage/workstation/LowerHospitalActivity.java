/*
 * Lists the lower-level institutions of one hospital, whose id and source code arrive in the
 * intent built by activityJump. installViews reads those extras and binds the views,
 * registerEvents creates the adapter over an empty hospitals list, and initTitleBar sets up the
 * title and then issues the request. Each response replaces the list's contents and hands the same
 * list back to the adapter.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvoza.hospital.GetLowerHospitalService;
import com.torvoza.hospital.HospitalBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.renladex.BaseResponsePageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 下级机构
 */
public class LowerHospitalActivity extends AbsContentActivity {

    @BindView( R.id.title_bar )
    TitleBar mTitleBar;
    @BindView( R.id.hospital_rv )
    RecyclerView mHospitalRv;
    private int hospitalId;
    private String fromCode;
    private List<MultiItemEntity> hospitals;
    private PhoneBookUpperAdapter hospitalAdapter;

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText( "下级机构" );
        mTitleBar.setTitleBackgroudPartTwo(getResources().getColor(R.color.cl_white));
        mTitleBar.setLeftAreaClickListener( v -> {
            finish();
        } );

        initThisData();
    }

    @Override
    protected void installViews() {
        setContentView( R.layout.activity_lower_hospital );
        // A missing extra gives -1, and that value is still sent to GetLowerHospitalService.
        hospitalId = getIntent().getIntExtra( "hospital_id", -1 );
        fromCode = getIntent().getStringExtra( "from_code" );
        ButterKnife.bind( this );
    }

    @Override
    protected void registerEvents() {
        hospitals = new ArrayList<>();
        mHospitalRv.setLayoutManager( new LinearLayoutManager( this ) );
        hospitalAdapter = new PhoneBookUpperAdapter( hospitals );
        // The adapter's from-code is a fixed menu code, while the caller's from_code becomes its
        // source.
        hospitalAdapter.setFromCode( MenuCode.MenuCode_m_next_organization_home.getCode() );
        hospitalAdapter.setSource(fromCode);
        hospitalAdapter.setEmptyView( getEmptyView( "暂无数据" ) );
        mHospitalRv.setAdapter( hospitalAdapter );
    }


    private void initThisData() {
        new GetLowerHospitalService( hospitalId )
                .setProgress( this, true )
                .setResponse( (BaseResponsePageModel<HospitalBean> pageModel) -> {
                    getHospitalSuccess( pageModel );
                } ).commit();
    }

    private void getHospitalSuccess( BaseResponsePageModel<HospitalBean> pageModel ) {
        hospitals.clear();
        // A null model list leaves the list empty, so the adapter shows its empty view.
        if ( pageModel.getModelList() != null ) {
            hospitals.addAll( pageModel.getModelList() );
        }

        hospitalAdapter.setNewData( hospitals );
    }

    /**
     * Starts this screen, and hospitalId and fromCode become the extras that installViews reads.
     */
    public static void activityJump( Context context, int hospitalId, String fromCode ) {
        Intent intent = new Intent( context, LowerHospitalActivity.class );
        intent.putExtra( "hospital_id", hospitalId );
        intent.putExtra( "from_code", fromCode );
        context.startActivity( intent );
    }
}

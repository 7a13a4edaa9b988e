/*
 * Activity that joins a Baidu LocationService with two presenters. The location listener keeps the
 * latest latitude, longitude and address in fields and shows the address. The clock button sends
 * those fields, with the typed note, through ClockAddPresenter. The day's punches load on each
 * onResume and again after a successful punch, using DakaMonthDetailsActivity's row adapter. The
 * service is the shared AppContext instance, so the listener is registered in setUpData and
 * removed in onDestroy, where the service is also stopped.
 */
package com.peltemex.zmn.presentation.ui.clock;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.service.LocationService;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.clock.ClockAddPresenter;
import com.peltemex.zmn.presentation.presenter.clock.ClockAddPresenterImpl;
import com.peltemex.zmn.presentation.presenter.clock.UserClockPresenter;
import com.peltemex.zmn.presentation.presenter.clock.UserClockPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Clock-in (打卡, OA menu 11): the day's punches (userClock) and a punch at the place the device
 * reports (userClockAdd). The title's right button opens the month's record.
 */
public class ClockActivity extends BaseTitelActivity implements UserClockPresenter.UserClockView,
        ClockAddPresenter.ClockAddView {

    private TextView mAddress;
    private EditText mDesc;
    private ListView mRecord;
    private UserClockPresenter userClockPresenter;
    private ClockAddPresenter clockAddPresenter;
    private LocationService locationService;
    /**
     * Empty until the first usable location arrives; a punch sent before then carries empty
     * coordinates and an empty address.
     */
    private String lat = "", lon = "", locationAddress = "";

    private final BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location or a server-side error is ignored, and the previous values are kept.
            if (location != null && location.getLocType() != BDLocation.TypeServerError) {
                lat = String.valueOf(location.getLatitude());
                lon = String.valueOf(location.getLongitude());
                locationAddress = location.getAddrStr();
                mAddress.setText(locationAddress);
            }
        }
    };

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_clock;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("打卡");
        setTitleRightName("打卡记录");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        titleRightFl.setOnClickListener(v -> {
            Intent intent = new Intent(this, DakaMonthDetailsActivity.class);
            // The pattern yyyy-MM gives a four-digit year, a dash and a two-digit month, the form
            // the record screen passes on to UserClockList.
            intent.putExtra("dateQuery", new SimpleDateFormat("yyyy-MM").format(new Date()));
            startActivity(intent);
        });
        mAddress = (TextView) findViewById(R.id.tv_address);
        mDesc = (EditText) findViewById(R.id.ed_desc);
        mRecord = (ListView) findViewById(R.id.lv_record);
        findViewById(R.id.btn_clock).setOnClickListener(v -> {
            // No photo is taken here, so the one part is empty, as the other forms send it.
            Map<String, RequestBody> map = new HashMap<>();
            // RequestBody.create with an empty string gives a zero-length body of type image/png.
            map.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
            // The fields are read at tap time, so the latest location is sent;
            // AppContext.chooseDescId is read from the shared application state at that same
            // moment.
            clockAddPresenter.UserClockAdd(0, 0, lat, lon, locationAddress, 0, AppContext.chooseDescId,
                    mDesc.getText().toString().trim(), map);
        });
    }

    @Override
    protected void setUpData() {
        userClockPresenter = new UserClockPresenterImpl(this, this);
        clockAddPresenter = new ClockAddPresenterImpl(this, this);
        locationService = AppContext.locationService;
        locationService.registerListener(mListener);
        // The option is applied before start so that the first location already uses it.
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded in onResume rather than setUpData, so returning from the record screen also
        // reloads the day.
        userClockPresenter.UserClock();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before stopping, so the shared service no longer calls into this finished
        // activity.
        locationService.unregisterListener(mListener);
        locationService.stop();
        super.onDestroy();
    }

    @Override
    public void UserClockSuccess(BaseList list) {
        // Reuses the record screen's row format; a null clock list gives an empty list.
        mRecord.setAdapter(DakaMonthDetailsActivity.recordAdapter(this, list.getClockList()));
    }

    @Override
    public void ClockAddSuccess(BaseList list) {
        ToastUtil.showToast(this, "操作成功", "");
        // The note is cleared and the day reloaded so the new punch shows in the list.
        mDesc.setText("");
        userClockPresenter.UserClock();
    }
}

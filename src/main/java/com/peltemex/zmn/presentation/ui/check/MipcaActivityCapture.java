/*
 * Drives a QR scanning screen: it starts the camera preview once its SurfaceView exists, beeps and
 * vibrates on each decode, and reads the decoded text for an "sb_id=" or "bj_id=" value. The
 * Intent extras read in setUpData (type, isFrom, dataId, deptId, ggId, name, timeStr) decide
 * whether a code opens another screen directly or goes to one of three presenters. Each presenter
 * answers through one of the callbacks at the end of the class, which shows a message or opens a
 * form and then closes the scanner. CameraManager.init in setUpView must run before onResume calls
 * CameraManager.get(). onPause releases the camera and the decode handler, and onDestroy releases
 * the timer and the beep player.
 */
package com.peltemex.zmn.presentation.ui.check;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import butterknife.BindView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.peltemex.zmn.Diy.CameraCanUseUtils;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.SaoMiaoPresenter;
import com.peltemex.zmn.presentation.presenter.SaoMiaoPresenterImpl;
import com.peltemex.zmn.presentation.presenter.tasklRegister.DetailsPresenter;
import com.peltemex.zmn.presentation.presenter.tasklRegister.DetailsPresenterImpl;
import com.peltemex.zmn.presentation.presenter.tasklRegister.NewsaoyisaoPresenter;
import com.peltemex.zmn.presentation.presenter.tasklRegister.NewsaoyisaoPresenterImpl;
import com.peltemex.zmn.presentation.ui.baojie.BaojieAddActivity;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptSet.DeptAddJCActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.deptMapping.MappingDetailActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.XunChaAddActivity;
import com.qr_code.app.zxing.camera.CameraManager;
import com.qr_code.app.zxing.decoding.CaptureActivityHandler;
import com.qr_code.app.zxing.decoding.InactivityTimer;
import com.qr_code.app.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

/**
 * 二维码扫描
 */
public class MipcaActivityCapture extends BaseTitelActivity implements SurfaceHolder.Callback, SaoMiaoPresenter.SaoView,DetailsPresenter.DetailsView,NewsaoyisaoPresenter.newsaoyisaoQryView{
	@BindView(R.id.preview_view)
	SurfaceView surfaceView;
	@BindView(R.id.viewfinder_view)
	ViewfinderView viewfinderView;
	/**
	 * Static reference to the running scanner, set in setUpView.
	 */
	public static MipcaActivityCapture instance;

	private boolean hasSurface;
	private InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	private boolean playBeep;
	private boolean vibrate;

	private String characterSet;
	private CaptureActivityHandler handler;
	private Vector<BarcodeFormat> decodeFormats;
	private SaoMiaoPresenter saoMiaoPresenter;
	private DetailsPresenter detailsPresenter;
	private NewsaoyisaoPresenter newsaoyisaoPresenter;
	private int type = 0;
	private String timeStr = "";
	private int dataId = 0;
	private int ggId = 0;
	private String gName = "";
	private int deptId = 0;
	private int  isFrom = 0;
	

	/**
	 * When the camera check fails, the dialog only points the user to the app's settings page. The
	 * camera manager and timer are still set up afterwards.
	 */
	@Override
	protected void setUpView() {
		initTitle();
		setTitleLeftBg(false);
		showTitleLeft(true);
		setTitleContent("二维码");
		titleLeftFl.setOnClickListener(view -> onBackPressed());
		if(!CameraCanUseUtils.isCameraCanUse()){
			SelfDialog selfDialog = new SelfDialog(this);
			selfDialog.setTitle("未开启相机权限，请到应用程序权限管理开启权限");
			selfDialog.setMessage("");
			selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
				@Override
				public void onYesClick() {
					selfDialog.dismiss();
					CameraCanUseUtils.getAppDetailSettingIntent(MipcaActivityCapture.this);
				}
			});
			selfDialog.show();
		}
		// 初始化 CameraManager
		instance = MipcaActivityCapture.this;
		// Must come before any CameraManager.get() call in onResume or initCamera.
		CameraManager.init(getApplication());
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
	}

	@Override
	protected int setLayoutResourceID(){
		return  R.layout.activity_mipcapture;
	}

	/**
	 * Missing int extras default to 0. Missing string extras set name and timeStr to null,
	 * replacing their "" initial values.
	 */
	@Override
	protected void setUpData() {
		Intent intent = getIntent();
		type = intent.getIntExtra("type",0);
		dataId  = intent.getIntExtra("dataId",0);
		ggId  = intent.getIntExtra("ggId",0);
		gName  = intent.getStringExtra("name");
		deptId = intent.getIntExtra("deptId",0);
		isFrom = intent.getIntExtra("isFrom",0);
		timeStr = intent.getStringExtra("timeStr");
		this.saoMiaoPresenter = new SaoMiaoPresenterImpl(this, this);
		this.detailsPresenter = new DetailsPresenterImpl(this, this);
		this.newsaoyisaoPresenter = new NewsaoyisaoPresenterImpl(this, this);
	}

	/**
	 * If opening the camera throws, the method returns without a decode handler, so the preview
	 * stays idle. The handler is made once and is set back to null in onPause, so each resume
	 * creates a new one.
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			CameraManager.get().openDriver(surfaceHolder);
		} catch (IOException ioe) {
			return;
		} catch (RuntimeException e) {
			return;
		}
		if (handler == null) {
			handler = new CaptureActivityHandler(this, decodeFormats,
					characterSet);
		}
	}

	/**
	 * If the surface survived a pause, the camera is reopened here. Otherwise the callback is
	 * registered and surfaceCreated opens it later.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (hasSurface) {
			// The activity was paused but not stopped, so the surface still
			// exists. Therefore
			// surfaceCreated() won't be called, so init the camera here.
			initCamera(surfaceHolder);
		} else {
			// Install the callback and wait for surfaceCreated() to init the
			// camera.
			surfaceHolder.addCallback(this);
			// This surface type is ignored on newer Android versions but is needed for camera
			// preview on old ones.
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		decodeFormats = null;
		characterSet = null;

		// The beep is turned off whenever the ringer is silent or set to vibrate. Vibration is
		// always on.
		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		initBeepSound();
		vibrate = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The handler is stopped before the camera driver is closed, and nulling it lets
		// initCamera create a new one on resume.
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		CameraManager.get().closeDriver();
	}

	/**
	 * The beep player is released and nulled so the native resources go when the screen ends.
	 */
	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}

	/**
	 * Handles the scan result
	 * 
	 * @param result
	 * @param barcode
	 */
	public void handleDecode(Result result, Bitmap barcode) {
		// Records activity for the inactivity timer and gives feedback before parsing. An empty
		// text, or text without "bj_id=" (apart from the "sb_id=" case handled when type is 5),
		// shows the unrecognized dialog.
		inactivityTimer.onActivity();
		playBeepSoundAndVibrate();
		String resultString = result.getText();
		if (resultString.equals("")) {
			showUnrecognized();
		} else if(resultString.indexOf("sb_id=")!=-1&&this.type==5){
			String[] sot = resultString.split("sb_");
			String[] soc = sot[1].split("\\=");
			int sbId;
			try {
				sbId = Integer.parseInt(soc[1]);
			} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
				showUnrecognized();
				return;
			}
			UIHelper.showWLShebeiGlXq(MipcaActivityCapture.this, 1,sbId,deptId);
			super.finish();
		}else if(resultString.indexOf("bj_id=")==-1){
			showUnrecognized();
		} else {
			// The same two splits take the value after "bj_id=". For example "x?bj_id=017" gives
			// 17, because parsing and re-formatting drops leading zeros. "x?bj_id=17&k=1" splits
			// into "id", "17&k" and "1", so parseInt fails and the code is reported as
			// unrecognized.
			String[] bjs = resultString.split("bj_");
			for(int i=0;i<bjs.length;i++){}
			String[] bjid = bjs[1].split("\\=");
			for(int i=0;i<bjid.length;i++){}
			String bj_id;
			try {
				bj_id = String.valueOf(Integer.parseInt(bjid[1]));
			} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
				showUnrecognized();
				return;
			}
			// isFrom 0 routes by type. Types 3 and 4 finish an already open MappingDetailActivity
			// or DeptAddJCActivity through its static instance, which must not be null, before
			// opening a new one. Any other type just closes the scanner. For other isFrom values
			// the scanner stays open until the matching presenter callback closes it.
			if(isFrom==0){
				if(type==1){
					UIHelper.showTaskRegisterAdd(MipcaActivityCapture.this, Integer.valueOf(bj_id),2,0);
				}else if(type==2){
					UIHelper.showCheckADD(MipcaActivityCapture.this,Integer.valueOf(bj_id),1,deptId,0,0);
				}else if(type==3){
					//岗位任务关联扫一扫
					MappingDetailActivity.instance.finish();
					UIHelper.showMappingDetails(MipcaActivityCapture.this,dataId,Integer.valueOf(bj_id));
				}else if(type==4){
					//部门监测
					DeptAddJCActivity.instance.finish();
					Intent intent = new Intent(MipcaActivityCapture.this,DeptAddJCActivity.class);
					intent.putExtra("dataId",dataId);
					intent.putExtra("codeId",Integer.valueOf(bj_id));
					startActivity(intent);
					finish();
				}
				finish();
			}else if(isFrom==3){
				//作业任务
				detailsPresenter.zuoyeDetailQry(Integer.valueOf(bj_id), 3,timeStr,ggId);
			}else if(isFrom==4){
				//内部二维码验收二维码扫描
				this.newsaoyisaoPresenter.newsaoyisaoQry(Integer.valueOf(bj_id));
			}else{
				//作业任务二维码扫描
				this.saoMiaoPresenter.Saoyisao(Integer.valueOf(bj_id));
			}
		}
	}

	/**
	 * Confirming the dialog closes the scanner, so an unreadable code ends the scan and does not
	 * retry.
	 */
	private void showUnrecognized() {
		SelfDialog selfDialog = new SelfDialog(this);
		selfDialog.setTitle("未识别");
		selfDialog.setMessage("非本系统的二维码！");
		selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
			@Override
			public void onYesClick() {
				selfDialog.dismiss();
				MipcaActivityCapture.this.finish();
			}
		});
		selfDialog.show();
	}

	/**
	 * The player is created once and only when the beep is allowed. setVolumeControlStream makes
	 * the volume keys adjust the music stream the beep plays on. If an IOException occurs the
	 * player is dropped, so later decodes vibrate but stay silent.
	 */
	private void initBeepSound() {
		if (playBeep && mediaPlayer == null) {
			// Play on the music stream.
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);

			AssetFileDescriptor file = getResources().openRawResourceFd(
					R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(),
						file.getStartOffset(), file.getLength());
				file.close();
				mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
				mediaPlayer.prepare();
			} catch (IOException e) {
				mediaPlayer = null;
			}
		}
	}

	/**
	 * Vibration length in milliseconds.
	 */
	private static final long VIBRATE_DURATION = 200L;

	/**
	 * Both checks are independent: a silent ringer still vibrates, and a failed player setup skips
	 * only the sound.
	 */
	private void playBeepSoundAndVibrate() {
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(VIBRATE_DURATION);
		}
	}

	/**
	 * When the beep has finished playing, rewind to queue up another one.
	 */
	private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
		// Rewinding on completion lets the next start() play the clip from the beginning.
		public void onCompletion(MediaPlayer mediaPlayer) {
			mediaPlayer.seekTo(0);
		}
	};

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	/**
	 * The flag stops a repeated callback from opening the camera twice, and onResume checks it to
	 * decide whether to wait for this callback.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}

	}

	/**
	 * Clearing the flag makes the next onResume register the callback again, not reopen the camera
	 * on a dead surface.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;

	}

	/**
	 * Accessors for the viewfinder overlay and the current decode handler. getHandler returns null
	 * while paused or if the camera failed to open.
	 */
	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	public Handler getHandler() {
		return handler;
	}

	public void drawViewfinder() {
		viewfinderView.drawViewfinder();

	}

	/**
	 * Beep volume on MediaPlayer's 0 to 1 scale, used for both channels.
	 */
	private static final float BEEP_VOLUME = 0.10f;

	/**
	 * Reply to the default scan query. Type 0 shows the server's message and closes on confirm.
	 * Types 1 and 2 open the check or task-register form with the returned ids and close. Any
	 * other type leaves the scanner open.
	 */
	@Override
	public void OnSaoSuccessInfo(BaseList data) {
		if(data.getType()==0){
			SelfDialog selfDialog = new SelfDialog(this);
			selfDialog.setTitle(data.getMsg());
			selfDialog.setMessage(data.getTips());
			selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
				@Override
				public void onYesClick() {
					selfDialog.dismiss();
					MipcaActivityCapture.this.finish();
				}
			});
			selfDialog.show();
		}else if(data.getType()==1){
			UIHelper.showCheckADD(MipcaActivityCapture.this,data.getDataId(),1,data.getDeptId(),0,1);
			finish();
		}else if(data.getType()==2) {
			UIHelper.showTaskRegisterAdd(MipcaActivityCapture.this, data.getDataId(),2,1);
			finish();
		}
	}

	/**
	 * Opens the cleaning form for the work-task case, taking the photo and description rules from
	 * the reply and timeStr and name from this screen's own extras.
	 */
	@Override
	public void onDetailsSuccess(BaseList bj) {
		Intent intent = new Intent(MipcaActivityCapture.this,BaojieAddActivity.class);
		intent.putExtra("isMustImg",bj.getIsMustImg());
		intent.putExtra("isAllowUpload",bj.getIsAllowUpload());
		intent.putExtra("isShowDesc",bj.getIsShowDesc());
		intent.putExtra("isMustDesc",bj.getIsMustDesc());
		intent.putExtra("timeStr",timeStr);
		intent.putExtra("dataId",bj.getDataId());
		intent.putExtra("type",1);
		intent.putExtra("name",gName);
		startActivity(intent);
		finish();
	}
	/**
	 * The locals here shadow the type, dataId and timeStr fields, so every value passed on comes
	 * from the server reply and not from the launching Intent. The display name joins two reply
	 * fields with a hyphen, for example "A" and "B" give "A-B".
	 */
	@Override
	public void newsaoyisaoQrySuccess(BaseList data) {
		//判断状态，0,扫码失败，提示二维码失效等问题。1，跳转到巡查添加，2，跳转到保洁添加
		int type = data.getType();
		int showDeptId = data.getDeptId();
		int dataId = data.getDataId();
		String dateQuery = data.getDateQuery();
		String timeStr = data.getTimeStr();
		int isMustImg = data.getIsMustImg();
		int isAllowUpload = data.getIsAllowUpload();
		String deptName = data.getGwName()+"-"+data.getJcdName();
		if(type==0){
			SelfDialog selfDialog = new SelfDialog(this);
			selfDialog.setTitle(data.getMsg());
			selfDialog.setMessage(data.getTips());
			selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
				@Override
				public void onYesClick() {
					selfDialog.dismiss();
					MipcaActivityCapture.this.finish();
				}
			});
			selfDialog.show();
		}else if(type==1){
			Intent intent = new Intent(MipcaActivityCapture.this, XunChaAddActivity.class);
			intent.putExtra("dataId", dataId);
			intent.putExtra("deptId", showDeptId);
			intent.putExtra("name",deptName);
			intent.putExtra("isAllowUpload",isAllowUpload);
			intent.putExtra("isMustImg",isMustImg);
			intent.putExtra("skipType",2);
			intent.putExtra("dateQuery",dateQuery);
			startActivity(intent);
			finish();
		}else if(type==2){
			Intent intent = new Intent(MipcaActivityCapture.this,BaojieAddActivity.class);
			intent.putExtra("isMustImg",isMustImg);
			intent.putExtra("isAllowUpload",isAllowUpload);
			intent.putExtra("isShowDesc",data.getIsShowDesc());
			intent.putExtra("isMustDesc",data.getIsMustDesc());
			intent.putExtra("timeStr",timeStr);
			intent.putExtra("dateQuery",dateQuery);
			intent.putExtra("dataId",dataId);
			intent.putExtra("type",1);
			intent.putExtra("skipType",2);
			intent.putExtra("name",deptName);
			startActivity(intent);
			finish();
		}
	}
}

/*
 * Application entry point that keeps a static handle to itself and, when a stored flag is true,
 * sets up the Tencent IM kit, the push SDKs for the device's brand and JPush. A lifecycle callback
 * counts the started Activities: when the app goes to the background it hands offline push to the
 * IM SDK and starts local message alerts and badge updates, and it reverses both when the app
 * returns. The class also keeps a list of charging-detail Activities that can be finished
 * together, plus a few flags that other code shares through the static instance.
 */
package com.taldario.weselife;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.taldario.weselife.activity.SplashActivity;
import com.taldario.weselife.android.locationa.LocationDevice;
import com.taldario.weselife.tencentim.helper.HelloChatController;
import com.taldario.weselife.tencentim.thirdpush.HUAWEIHmsMessageService;
import com.taldario.weselife.tencentim.utils.BrandUtil;
import com.taldario.weselife.tencentim.utils.DemoLog;
import com.taldario.weselife.tencentim.utils.MessageNotification;
import com.taldario.weselife.utils.SharepreferUtil;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessaging;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.TUIKitUtils;
import com.uuzuche.lib_zxing.ZApplication;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class DDApplication extends ZApplication implements LocationDevice {
	private static final String TAG = DDApplication.class.getSimpleName();
	/**
	 * Assigned in onCreate; getInstance constructs a bare instance only when it is read before
	 * that.
	 */
	public static DDApplication instance ;
	public static Typeface typeFace;
	public static String apptoken;
	public static int isoperate = -1;
	public static String node_id = "";
	public static boolean time_onclike;
	public boolean isStarted = false;

	/**
	 * Created on first add, so it stays null until addChongDianDataActivity is called.
	 */
	private List<Activity> chongDianActivity;// 充电详情的Activity页面，作为一个任务栈在里面

	/**
	 * setEnable leaves this unchanged, so isEnable() reports true unless the field is assigned
	 * directly.
	 */
	public boolean isEnable = true;

	public boolean isKeepUpLocation = true;

	public boolean isLocation = false;

	/**
	 * Becomes true only when the reflective SceneManager.init call in initSceneManager succeeds.
	 */
	public static boolean isSceneEnable = false;

	public Application application = null;

	public ArrayList<String> toUploadimgs = new ArrayList<>();

	private final String licenseUrl = "";

	private final String licenseKey = "";

	/**
	 * Loads the asset font and puts it into Typeface's static SERIF field through reflection, so
	 * later requests for the serif family get this font. typeFace is set even when the reflection
	 * fails; those failures are only printed.
	 */
	public void setTypeface() {
		typeFace = Typeface.createFromAsset(getAssets(), "fonts/aa.ttf");
		try {
			Field field;
			field = Typeface.class.getDeclaredField("SERIF");
			field.setAccessible(true);
			field.set(null, typeFace);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}


	@Override
	public void onCreate() {
		super.onCreate();
		// Set first: initTencentIm's initSceneManager passes instance on through reflection.
		instance = this;
		// Everything below runs only when this flag is true, including the IM and push setup.
		if (SharepreferUtil.getBoolean(this,"IS_FIRST_IN")){
			// These placeholder coordinates are stored on each start that passes the flag check,
			// before any IM or push setup.
			SharepreferUtil.saveString(this,"location_x","x0");
			SharepreferUtil.saveString(this,"location_y","y0");

			initTencentIm();

			// Debug mode is set before init so that init's own logging already uses it.
			JPushInterface.setDebugMode(true);

			JPushInterface.init(this);
		}

	}

	/**
	 * The configs are set before TUIKit.init so init sees them, and the chat listeners are added
	 * after it. Heytap push is initialised on every device, then only the first matching brand
	 * branch registers its push client. After that come the lifecycle callback and the optional
	 * scene manager.
	 */
	private void initTencentIm() {
		TUIKitConfigs configs = TUIKit.getConfigs();
		configs.setSdkConfig(new V2TIMSDKConfig());
		configs.setCustomFaceConfig(new CustomFaceConfig());
		configs.setGeneralConfig(new GeneralConfig());
		int sdkAppId = 0; // 正式环境修改 sdkAppId
		// 腾讯相关 SDK 初始化
		TUIKit.init(this, sdkAppId, configs);

		TUIKitListenerManager.getInstance().addChatListener(new HelloChatController());
		TUIKitListenerManager.getInstance().addConversationListener(new HelloChatController.HelloConversationController());
		// 离线推送接入
		// 配置第三方离线推送

		HeytapPushManager.init(this, true);
		// Order matters: a device that matches more than one check registers only with the first;
		// the oppo and FCM branches do nothing here.
		if (BrandUtil.isBrandXiaoMi()) { // 小米离线推送
			MiPushClient.registerPush(this, "", "");

		} else if (BrandUtil.isBrandHuawei()) { // 华为离线推送
			// Asynchronous; the result is only logged, and startup does not wait for it.
			HmsMessaging.getInstance(this).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
						@Override
						public void onComplete(Task<Void> task) {
							if (task.isSuccessful()) {
								DemoLog.i(TAG, "huawei turnOnPush Complete");
							} else {
								DemoLog.e(TAG, "huawei turnOnPush failed: ret=" + task.getException().getMessage());
							}
						}
					});
		} else if (MzSystemUtils.isBrandMeizu(this)) { // 魅族离线推送
			PushManager.register(this, "", "");

		} else if (BrandUtil.isBrandVivo()) { // vivo 离线推送
			PushClient.getInstance(getApplicationContext()).initialize();
		} else if (HeytapPushManager.isSupportPush()) { // oppo 离线推送
		} else if (BrandUtil.isGoogleServiceSupport()) {
			// fcm 离线推送
		}

		// 处理被第三方 Activity 或者被推送拉起来的 Activity（SplashActivity 被系统回收后重新启动）
		registerActivityLifecycleCallbacks(new StatisticActivityLifecycleCallback());
		// Runs last, after TUIKit is set up, and fails quietly when the scene classes are absent.
		initSceneManager();
	}

	@Override
	public void setLocating(boolean isLocation) {
		this.isLocation = isLocation;
	}

	@Override
	public boolean isLocating() {
		return isLocation;
	}

	/**
	 * Stores the flag and asks for a location only when enabling; doLocation has an empty body
	 * here.
	 */
	@Override
	public void keepUpdateLocation(boolean enable) {
		this.isKeepUpLocation = enable;
		if (enable) {
			doLocation();
		}
	}

	@Override
	public boolean isEnable() {
		return isEnable;
	}

	@Override
	public void setEnable(boolean enable) {

	}

	@Override
	public boolean isKeepUpdateLocation() {
		return isKeepUpLocation;
	}

	@Override
	public void destory() {

	}

	@Override
	public String getDeviceName() {
		// Always returns the fixed name "baidu".
		return "baidu";
	}

	/**
	 * 获取实例
	 *
	 */
	public static DDApplication getInstance() {
		// Fallback for callers that run before onCreate; an instance made here has not gone
		// through onCreate.
		if (instance == null) {
			instance = new DDApplication();
		}
		return instance;
	}

	@Override
	public void doLocation() {

	}


	//作为一个任务栈
	public void addChongDianDataActivity(Activity activity) {
		if (chongDianActivity == null) {
			chongDianActivity = new ArrayList<Activity>();
		}
		// Duplicates are allowed; the same Activity added twice is held twice.
		chongDianActivity.add(activity);
	}

	//从任务栈中移除对应的Activity
	public void removeChongDianActivity(Activity activity) {
		if (activity != null && chongDianActivity != null) {
			// Removes only the first matching entry.
			chongDianActivity.remove(activity);
		}
	}

	//任务栈中的所有Activity执行finish操作
	public void finishChongDianActivity() {
		// Finishes each held Activity in list order but does not clear the list; entries leave it
		// only through removeChongDianActivity.
		if (chongDianActivity != null) {
			for (int i = 0; i < chongDianActivity.size(); i++) {
				chongDianActivity.get(i).finish();
			}
		}
	}


	public static IWXAPI api;

	private boolean isRefresh;
	public void setRefresh(boolean isRefresh) {
		this.isRefresh=isRefresh;
	}

	public boolean isRefresh() {
		return this.isRefresh;
	}

	private int yonghuzhuceselectid;
	public int getYonghuzhuceselectid() {
		return yonghuzhuceselectid;
	}

	public void setYonghuzhuceselectid(int yonghuzhuceselectid) {
		this.yonghuzhuceselectid=yonghuzhuceselectid;
	}

	/**
	 * The class is loaded by name so the app runs without it; the static init(DDApplication,
	 * String, String) is invoked with a null receiver. Any reflection error is logged and leaves
	 * isSceneEnable false.
	 */
	private void initSceneManager() {
		try {
			Class sceneManagerCls = Class.forName("com.tencent.qcloud.tim.demo.scenes.SceneManager");
			Method sceneManagerMethod = sceneManagerCls.getMethod("init", DDApplication.class, String.class, String.class);
			String baseUrl = "";
			String licenseKey = "";
			sceneManagerMethod.invoke(null, instance, baseUrl, licenseKey);
			isSceneEnable = true;
		} catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
			TUIKitLog.e(TAG, "initTUIKitLive error: " + e.getMessage());
		}
	}



	/**
	 * Tracks started minus stopped Activities: the step from 0 to 1 switches offline push to
	 * foreground mode, and the step back to 0 switches it to background mode.
	 */
	class StatisticActivityLifecycleCallback implements ActivityLifecycleCallbacks {
		private int foregroundActivities = 0;
		/**
		 * Captured at each stop; when true it stops the next start from running the foreground
		 * branch, then it is cleared.
		 */
		private boolean isChangingConfiguration;

		private IMEventListener mIMEventListener = new IMEventListener() {
			@Override
			public void onNewMessage(V2TIMMessage msg) {
				// Local notifications are shown only when the IM SDK version is below 5.0.1.
				if (TUIKitUtils.compareVersion(V2TIMManager.getInstance().getVersion(), "5.0.1") < 0) {
					MessageNotification.getInstance().notify(msg);
				}
			}
		};
		private ConversationManagerKit.MessageUnreadWatcher mUnreadWatcher = new ConversationManagerKit.MessageUnreadWatcher() {
			@Override
			public void updateUnread(int count) {
				// Pushes the total unread count to the launcher badge while the app is in the
				// background.
				HUAWEIHmsMessageService.updateBadge(DDApplication.this, count);
			}
		};

		// Activity 创建的时候会执行该方法
		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			DemoLog.i(TAG, "onActivityCreated bundle: " + savedInstanceState);
			// A non-null bundle means the Activity is being recreated, so the app is routed back
			// through SplashActivity. NEW_TASK is needed because startActivity here is called on
			// the Application context.
			if (savedInstanceState != null) {
				// 从第三方 Activity 内被拉起来 或 SplashActivity 被系统回收后重新启动，重新进入 SplashActivity
				Intent launchIntent = new Intent(activity, SplashActivity.class);
				launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(launchIntent);
			}

		}

		@Override
		public void onActivityResumed(Activity activity) {
		}

		@Override
		public void onActivityPaused(Activity activity) {
		}

		// 统计前台 Activity 数量，如果在前台就取消后台推送，如果不在前台就收集消息推送消息
		@Override
		public void onActivityStarted(Activity activity) {
			foregroundActivities++;
			// Example: no Activity started gives 0, the first start makes 1 and runs this branch;
			// a second Activity makes 2 and skips it.
			if (foregroundActivities == 1 && !isChangingConfiguration) {
				DemoLog.i(TAG, "application enter foreground");
				V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
					@Override
					public void onError(int code, String msg) {
						DemoLog.e(TAG, "doForeground err = " + code + ", desc = " + msg);
					}

					@Override
					public void onSuccess() {
						DemoLog.i(TAG, "doForeground success");
					}
				});
				// Removing these listeners stops local notifications and badge updates while the
				// app is visible.
				TUIKit.removeIMEventListener(mIMEventListener);
				ConversationManagerKit.getInstance().removeUnreadWatcher(mUnreadWatcher);
				MessageNotification.getInstance().cancelTimeout();
			}

			isChangingConfiguration = false;
		}

		// 统计前台 Activity 数量，如果在前台就取消后台推送，如果不在前台就收集消息推送消息
		@Override
		public void onActivityStopped(Activity activity) {
			foregroundActivities--;
			if (foregroundActivities == 0) {
				DemoLog.i(TAG, "application enter background");
				// The unread total is handed to doBackground along with the switch to background
				// mode.
				int unreadCount = ConversationManagerKit.getInstance().getUnreadTotal();
				V2TIMManager.getOfflinePushManager().doBackground(unreadCount, new V2TIMCallback() {
					@Override
					public void onError(int code, String desc) {
						DemoLog.e(TAG, "doBackground err = " + code + ", desc = " + desc);
					}

					@Override
					public void onSuccess() {
						DemoLog.i(TAG, "doBackground success");
					}
				});
				// These listeners are added only on the step down to 0 and removed on the step
				// back up to 1.
				TUIKit.addIMEventListener(mIMEventListener);
				ConversationManagerKit.getInstance().addUnreadWatcher(mUnreadWatcher);
			}

			isChangingConfiguration = activity.isChangingConfigurations();
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

		}

		@Override
		public void onActivityDestroyed(Activity activity) {

		}
	}
}

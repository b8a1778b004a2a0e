/*
 * Static helpers used across the app's screens, with no state shared between them. They start
 * other screens through intents (store rating, dialer, in-app web view, full-size picture), read
 * system bar sizes and network state from Android services, and turn a downloaded response body
 * into a Bitmap. They also build OkHttp multipart upload bodies from files, append parameters to a
 * URL, and format millisecond timestamps as dates. Each method stands alone, so they can be called
 * in any order.
 */
package com.taldario.weselife.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.taldario.weselife.R;
import com.taldario.weselife.activity.ShowPicActivity;
import com.taldario.weselife.activity.WebViewActivity;
import com.taldario.weselife.views.ActionSheet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 项目中主要的转换工具
 */
public class MyFunc {

    /**
     * 跳转到应用市场评分页面
     *
     * @param context
     */
    public static void goRate(Context context) {

        // Asks an installed store app to open this app's listing; the flags keep the store screen
        // out of the back stack and let it open as its own task.
        Uri uri = Uri.parse("market://details?id=com.taldario.weselife");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // If no app handles the market scheme, startActivity throws ActivityNotFoundException, and
        // the catch opens the same listing as a web page instead.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {

            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.taldario.weselife")));
        }
    }

    /**
     * 判断手机是否有底部导航
     *
     * @param activity
     * @return
     */
    public static boolean hasNavigationBarShow(Activity activity) {
        boolean isHasNa = false;

        int sdkInt = Build.VERSION.SDK_INT;
        // getRealMetrics needs API 17, so older devices always report no navigation bar.
        if (sdkInt < 17) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 17) {
            Display disp = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

            DisplayMetrics point = new DisplayMetrics();
            disp.getRealMetrics(point);

            // The display's full physical size is compared with the size available to apps, and
            // any difference, at the side or the bottom, counts as a navigation bar. Example: a
            // real height of 2340 and a usable height of 2214 give bottomHeight 126, so the result
            // is true.
            int heightPixels = point.heightPixels;
            int widthPixels = point.widthPixels;

            DisplayMetrics metrics2 = new DisplayMetrics();
            disp.getMetrics(metrics2);

            int usableHeightPixels = metrics2.heightPixels;
            int usableWidthPixels = metrics2.widthPixels;

            int rightWidth = widthPixels - usableWidthPixels;
            int bottomHeight = heightPixels - usableHeightPixels;

            if (rightWidth > 0 || bottomHeight > 0) {
                isHasNa = true;
            }
        }


        return isHasNa;
    }

    /**
     * 获得底部的高度
     *
     * @param context
     * @return
     */
    public static int getNavigationBarHeight(Context context) {
        // Returns -1 when the system dimen cannot be read; see getSystemComponentDimen.
        int height = getSystemComponentDimen(context, "navigation_bar_height");
        return height;
    }

    /**
     * 得到系统组件的值
     *
     * @param context
     * @return
     */
    public static int getSystemComponentDimen(Context context, String dimenName) {
        int resourceId;
        int dimen = -1;
        // Reads the int constant named dimenName from the platform's internal R.dimen class by
        // reflection, then turns that resource id into pixels for this context. Any failure, such
        // as an unknown name, a missing class or a failed resource lookup, is caught and leaves
        // the default of -1, so callers must treat -1 as unknown.
        try {
            //使用反射获得资源id
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");//获取资源类
            Object object = clazz.newInstance();//实例化对象
            String heightStr = clazz.getField(dimenName).get(object).toString();//获取资源id属性
            resourceId = Integer.parseInt(heightStr);
            //得到资源id值,利用getDimensionPixelSize方法转化为像素值
            dimen = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return dimen;
    }

    /**
     * 设置系统的status_bar
     */
    public static void setStatusBar(Activity mActivity) {
        // Only on API 21+, where setStatusBarColor exists. Content is laid out under the status
        // bar and the bar is made transparent. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and
        // FLAG_TRANSLUCENT_STATUS cleared for the color to apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = mActivity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

    }

    /**
     * The whole body is read into memory before decoding, and readStream closes its stream. An
     * empty body yields null, and BitmapFactory also returns null when the bytes are not a
     * decodable image.
     */
    public static Bitmap getBitMapFromStream(final ResponseBody respone) throws Exception {
        InputStream inputStream = respone.byteStream();// stream转byte[]
        byte[] result1 = readStream(inputStream);
        Bitmap bitmap = Bytes2Bimap(result1);// byte[]转bitmap
        return bitmap;
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then closes both streams, so
     * the caller must not reuse inStream afterwards.
     */
    public static byte[] readStream(InputStream inStream) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        inStream.close();
        return outStream.toByteArray();
    }

    public static Bitmap Bytes2Bimap(byte[] b) {
        // An empty array returns null without calling the decoder.
        if (b.length != 0) {
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        } else {
            return null;
        }
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's public status_bar_height dimen by name. getIdentifier returns 0
        // when it is absent, and the result then stays 0, unlike the -1 from
        // getNavigationBarHeight.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 拨号到指定的电话
     *
     * @param context
     * @param phonenum
     */
    public static void callPhone(Context context, String phonenum) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still has to
        // press call. Surrounding spaces are trimmed, so " 123 " becomes tel:123.
        String uri = "tel:" + phonenum.trim();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }

    /**
     * 获取图片方式的 ActionSheet
     *
     * @param context
     * @param listener
     */
    public static void showActionSheet(Context context, ActionSheet.ActionSheetListener listener, Resources res, FragmentManager manager) {

        // Shows take photo first, then select from album, plus a cancel button; a touch outside
        // also dismisses the sheet, and the choice goes to listener.
        ActionSheet.createBuilder(context, manager)
                .setCancelButtonTitle("退出")
                .setOtherButtonTitles(
                        res.getString(R.string.take_photo),
                        res.getString(R.string.select_from_album))
                .setCancelableOnTouchOutside(true)
                .setListener(listener)
                .show();
    }

    /**
     * 上传文件
     */
    public static MultipartBody filesToMultipartBody(List<File> files) {
        // Each file becomes a form field named uploadfile plus its position: three files give
        // uploadfile0, uploadfile1 and uploadfile2, all typed image/jpeg and carrying the file's
        // own name. OkHttp's build throws IllegalStateException when no part was added, so files
        // must not be empty.
        int i = 0;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            builder.addFormDataPart("uploadfile" + i, file.getName(), requestBody);
            i++;
        }
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        return multipartBody;
    }

    /**
     * 上传文件
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        // Builds the same fields as filesToMultipartBody but typed multipart/form-data, and
        // returns the separate parts for an API that takes a list of parts. The same rule against
        // an empty list applies.
        int i = 0;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("uploadfile" + i, file.getName(), requestBody);
            i++;
        }
        return builder.build().parts();
    }

    /**
     * True only when an active network exists and its state is CONNECTED; with no active network,
     * getActiveNetworkInfo returns null and the result is false.
     */
    public static boolean CheckNetwork(Context context, boolean isToast) {
        boolean netState;
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        netState = manager.getActiveNetworkInfo() != null
                && manager.getActiveNetworkInfo().getState() == NetworkInfo.State.CONNECTED;

        return netState;
    }

    /**
     * 跳转到web
     *
     * @param ctx
     * @param tit
     * @param url
     */
    public static void toWeb(Context ctx, String tit, String url) {
        // WebViewActivity gets the title and the address in the tit and url extras.
        Intent intent = new Intent(ctx, WebViewActivity.class);
        intent.putExtra("tit", tit);
        intent.putExtra("url", url);
        ctx.startActivity(intent);
    }

    /**
     * 跳转到web
     *
     * @param ctx
     * @param tit
     * @param url
     */
    public static void toWeb(Context ctx, String tit, String url, String newsId) {
        Intent intent = new Intent(ctx, WebViewActivity.class);
        intent.putExtra("tit", tit);
        intent.putExtra("url", url);
        // Same as the three-argument form, plus newsId under the EXTRA_NEWS_ID extra.
        intent.putExtra("EXTRA_NEWS_ID", newsId);
        ctx.startActivity(intent);
    }


    /**
     * 跳转到web(登录)
     *
     * @param ctx
     * @param tit
     * @param url
     */
    public static void toWeb2(Context ctx, String tit, String url, String userId) {
        System.out.println("this is weburl" + url);
        Intent intent = new Intent(ctx, WebViewActivity.class);
        intent.putExtra("tit", tit);
        // The literal ${user_id} in the URL is filled with userId, or removed when userId is "0".
        // Example: page?uid=${user_id} with "42" becomes page?uid=42, and with "0" it becomes
        // page?uid=. A null userId becomes the text "null".
        if (TextUtils.equals(userId, "0")) {
            intent.putExtra("url", url.replace("${user_id}", ""));
        } else {
            intent.putExtra("url", url.replace("${user_id}", userId + ""));
        }
        ctx.startActivity(intent);
    }


    /**
     * 将post的参数拼装到url后面
     *
     * @param url
     * @param params
     * @return
     */
    public static String getPostUrl(String url, Map<String, Object> params) {
        // A null map returns url unchanged. Otherwise the separator is & if url has a ? after its
        // first character, else ?. Each pair is then appended as key=value& without encoding, in
        // the map's iteration order, so a?x=1 with {k=v} gives a?x=1&k=v&.
        if (params != null) {
            if (url.indexOf("?") > 0) {
                url += "&";
            } else {
                url += "?";
            }
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object key = entry.getKey();
                Object val = entry.getValue();
                url += key + "=" + val + "&";
            }
        }
        return url;
    }

    public static String timeToMMDD(String str) {
        // str must be epoch milliseconds as decimal text, or Long.valueOf throws
        // NumberFormatException. The date uses the device's default time zone and shows month and
        // day without leading zeros, e.g. 3月7日.
        SimpleDateFormat dateFormat = new SimpleDateFormat("M月d日");
        long lcc = Long.valueOf(str);
        Date dat = new Date(lcc);
        return dateFormat.format(dat);
    }

    public static String timetoYYMMDD(String str) {
        // Same input rule as timeToMMDD; the output is a four-digit year, month and day,
        // zero-padded and joined by hyphens.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lcc = Long.valueOf(str);
        Date dat = new Date(lcc);
        return dateFormat.format(dat);
    }

    /**
     * 显示大图
     *
     * @param imgUrl 图片地址
     * @param ctx    context
     */

    public static void showPictureLarge(Context ctx, String imgUrl) {
        // ShowPicActivity gets the address in the imageUrl extra.
        Intent it = new Intent();
        it.setClass(ctx, ShowPicActivity.class);
        it.putExtra("imageUrl", imgUrl);
        ctx.startActivity(it);
    }

}

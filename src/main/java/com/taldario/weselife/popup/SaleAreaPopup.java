/*
 * A full-width drop-down popup whose height is fixed at construction, built from a layout that
 * needs views with ids parentV and recyclerView. initPopupWindow inflates the layout, makes clicks
 * on parentV and the back key dismiss it, and creates the inner PopupWindow that show and hidden
 * act on, so it must run before show. show calls the inner window's stock showAsDropDown, not the
 * override below.
 */
package com.taldario.weselife.popup;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.taldario.weselife.R;

public class SaleAreaPopup extends PopupWindow { 
 
	/**
	 * The window actually displayed; it stays null until initPopupWindow runs, and hasShowing and
	 * hidden check for that.
	 */
	public PopupWindow popupWindow = null;
	protected boolean isScroll = false; 
	protected View view = null; 
	private LayoutInflater inflater;
	private int mHeight;
	private View parentV;
	private RecyclerView mRecyclerView;
	private Activity activity;
	public SaleAreaPopup(int mHeight) {
		this.mHeight = mHeight;
	}

	public void initPopupWindow(Activity activity, View parentV, int layout_id) {
		// The passed view becomes the anchor; if it is null, show falls back to the activity's
		// decor view.
		this.view = parentV;
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		 
		View convertView = inflater.inflate(layout_id, null);
		createPopupWindow(convertView); 
		

		convertView.findViewById(R.id.parentV).setOnClickListener(new ViewClickListener());
		this.parentV = convertView.findViewById(R.id.parentV);
		mRecyclerView = convertView.findViewById(R.id.recyclerView);

		// popupwindow
		popupWindow = new PopupWindow(convertView,
				LinearLayout.LayoutParams.MATCH_PARENT, mHeight);
		// A non-null background lets the outside-touch setting dismiss the window when the user
		// touches outside it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow
				.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
						| WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
		popupWindow.setFocusable(true);
		convertView.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// The back key dismisses the window, clears focus and consumes the event; update
				// pushes the focus change to the live window.
				if (keyCode == KeyEvent.KEYCODE_BACK
						) {
					hidden();
					popupWindow.setFocusable(false);
					popupWindow.update();
					return true;
				}
				return false;
			}
		});
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Each touch restores focus, undoing the back-key handler's setFocusable(false);
				// returning false lets the touch continue as normal.
				isScroll = false;
				popupWindow.setFocusable(true);
				popupWindow.update();
				return false;
			}
		});
	 
	}

	private void createPopupWindow(View view) {
		initView(view);
		initData();
		setListener();
	}

	// 如果popupWindow在顯示狀態中按下返回鍵，popupWindow會自動hide. 如果需要再次顯示
	// 需要先判斷有沒有顯示再決定顯示還是隱藏
	public boolean hasShowing() {
		if (popupWindow == null) {
			return false;
		} else {
			return popupWindow.isShowing();
		}
	}
 

	// 顯示方法
	public void show() {
		if (hasShowing()) {
			return;
		}
		// Showing is skipped when no activity was set or the activity is finishing.
		if (activity != null && !activity.isFinishing()) {
			if (view == null) {
				view = activity.getWindow().getDecorView();
			}
			popupWindow.showAsDropDown(view, 0, 0); 
		}
	}

	// 隱藏方法
	public void hidden() {
		if (popupWindow == null) {
			return;
		}
		popupWindow.dismiss();
	}

	public PopupWindow getPopupWindow() {
		return popupWindow;
	}  

	public RecyclerView getRecyclerView(){
		return mRecyclerView;
	}

	public View getParentV() {
		return parentV;
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Rect rect = new Rect();
			anchor.getGlobalVisibleRect(rect);
			// The height fills the space below the anchor, applied from API 24: for example 1920
			// screen pixels minus a visible bottom of 400 gives 1520.
			int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
			setHeight(h);
		}
		super.showAsDropDown(anchor, xoff, yoff);

	}

	private void initView(View view2) {
	 
	}
 
	private void setListener() { 
	}

	public void initData() { 

	}

	// 点击背景时隐藏弹窗
	class ViewClickListener implements View.OnClickListener { 
		@Override
		public void onClick(View v) { 
			// Only clicks on the parentV view dismiss the popup.
			switch (v.getId()) { 
				case R.id.parentV:
					hidden();
					break;
				default:
				break;
			}
		} 
	}
}

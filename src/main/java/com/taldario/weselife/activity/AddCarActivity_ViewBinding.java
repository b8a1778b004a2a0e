/*
 * Binds the AddCarActivity layout's views into the activity's fields and sends clicks on nine of
 * them to the activity's single onViewClicked(View) handler. The constructor looks up each view by
 * ID under a root view, casts it where the field needs a concrete type, and attaches a debouncing
 * click listener where a click is wanted. Each clickable view is also kept in a private field of
 * this binding, so unbind() can detach its listener later. The activity must have set its content
 * view before binding, and unbind() may be called only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class AddCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() clears it and uses the null to reject a
   * second call.
   */
  private AddCarActivity target;

  /**
   * References kept only so unbind() can clear the click listeners. They also cover save_car and
   * selcet_car_layout, which have no field on the activity.
   */
  private View iconBackView;

  private View addPhoto1View;

  private View addPhoto2View;

  private View addPhoto3View;

  private View deletPhoto1View;

  private View deletPhoto2View;

  private View deletPhoto3View;

  private View saveCarView;

  private View selectCarLayoutView;

  /**
   * Binds against the window's decor view, so the whole content layout is searched; calling this
   * before setContentView makes the required lookups fail.
   */
  public AddCarActivity_ViewBinding(AddCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the ID is absent from the layout,
    // so a renamed or removed view fails here at bind time rather than later as a null field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // A view that is both a field and a click target is looked up once as a plain View; the same
    // object is then cast into the field, stored for unbind(), and given the listener.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous click has
    // been handled, so a double tap reaches onViewClicked only once. The handler must switch on
    // p0's ID, because every bound click lands in the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.belongs_xiaoqu = Utils.findRequiredViewAsType(source, R.id.belongs_xiaoqu, "field 'belongs_xiaoqu'", TextView.class);
    target.belongs_house = Utils.findRequiredViewAsType(source, R.id.belongs_house, "field 'belongs_house'", TextView.class);
    target.edt_diy_name = Utils.findRequiredViewAsType(source, R.id.edt_diy_name, "field 'edt_diy_name'", EditText.class);
    target.edt_belong_people_name = Utils.findRequiredViewAsType(source, R.id.edt_belong_people_name, "field 'edt_belong_people_name'", EditText.class);
    target.edt_belong_people_phone = Utils.findRequiredViewAsType(source, R.id.edt_belong_people_phone, "field 'edt_belong_people_phone'", EditText.class);
    target.car_type = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'car_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_photo1, "field 'add_photo1' and method 'onViewClicked'");
    target.add_photo1 = Utils.castView(view, R.id.add_photo1, "field 'add_photo1'", ImageView.class);
    addPhoto1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_photo2, "field 'add_photo2' and method 'onViewClicked'");
    target.add_photo2 = Utils.castView(view, R.id.add_photo2, "field 'add_photo2'", ImageView.class);
    addPhoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_photo3, "field 'add_photo3' and method 'onViewClicked'");
    target.add_photo3 = Utils.castView(view, R.id.add_photo3, "field 'add_photo3'", ImageView.class);
    addPhoto3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.photo1 = Utils.findRequiredViewAsType(source, R.id.photo1, "field 'photo1'", ImageView.class);
    target.photo2 = Utils.findRequiredViewAsType(source, R.id.photo2, "field 'photo2'", ImageView.class);
    target.photo3 = Utils.findRequiredViewAsType(source, R.id.photo3, "field 'photo3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delet_photo1, "field 'delet_photo1' and method 'onViewClicked'");
    target.delet_photo1 = Utils.castView(view, R.id.delet_photo1, "field 'delet_photo1'", ImageView.class);
    deletPhoto1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delet_photo2, "field 'delet_photo2' and method 'onViewClicked'");
    target.delet_photo2 = Utils.castView(view, R.id.delet_photo2, "field 'delet_photo2'", ImageView.class);
    deletPhoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delet_photo3, "field 'delet_photo3' and method 'onViewClicked'");
    target.delet_photo3 = Utils.castView(view, R.id.delet_photo3, "field 'delet_photo3'", ImageView.class);
    deletPhoto3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recycler is a field only and gets no click listener.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // save_car is a click target only: no field is assigned, so saveCarView is the only reference
    // this binding keeps to it.
    view = Utils.findRequiredView(source, R.id.save_car, "method 'onViewClicked'");
    saveCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout ID is spelled selcet_car_layout, and the constant must match that spelling.
    view = Utils.findRequiredView(source, R.id.selcet_car_layout, "method 'onViewClicked'");
    selectCarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and then detaches every listener this binding attached. Each
   * listener captures the activity, so detaching them stops the views from keeping it reachable.
   */
  @Override
  public void unbind() {
    AddCarActivity target = this.target;
    // A second call reaches here with target already null and throws instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.belongs_xiaoqu = null;
    target.belongs_house = null;
    target.edt_diy_name = null;
    target.edt_belong_people_name = null;
    target.edt_belong_people_phone = null;
    target.car_type = null;
    target.add_photo1 = null;
    target.add_photo2 = null;
    target.add_photo3 = null;
    target.photo1 = null;
    target.photo2 = null;
    target.photo3 = null;
    target.delet_photo1 = null;
    target.delet_photo2 = null;
    target.delet_photo3 = null;
    target.recycler = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
    addPhoto1View.setOnClickListener(null);
    addPhoto1View = null;
    addPhoto2View.setOnClickListener(null);
    addPhoto2View = null;
    addPhoto3View.setOnClickListener(null);
    addPhoto3View = null;
    deletPhoto1View.setOnClickListener(null);
    deletPhoto1View = null;
    deletPhoto2View.setOnClickListener(null);
    deletPhoto2View = null;
    deletPhoto3View.setOnClickListener(null);
    deletPhoto3View = null;
    saveCarView.setOnClickListener(null);
    saveCarView = null;
    selectCarLayoutView.setOnClickListener(null);
    selectCarLayoutView = null;
  }
}

/*
 * Edits one car record through a form with up to three photo slots. Each slot holds a local file
 * path or a name the server already knows, flagged in photoIsLocal. The photo picker writes into
 * the slot recorded by getPic. Saving validates the form, uploads only the local files, puts the
 * returned names into their slots, then joins all filled slots into one comma-separated parameter
 * for AddCarPresenter. The upload and save callbacks arrive through the two view interfaces.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.CarEntity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.FeijidongAddressEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.AddCarContract;
import com.taldario.weselife.mvp.contract.UploadPicContract;
import com.taldario.weselife.mvp.presenter.AddCarPresenter;
import com.taldario.weselife.mvp.presenter.UploadPicPresenter;
import com.taldario.weselife.utils.GlideCacheEngine;
import com.taldario.weselife.utils.GlideEngine;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.utils.StringUtils;
import com.taldario.weselife.views.PickPictureDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 添加/编辑车辆
 * Opened by MyCarListActivity with the house the car belongs to (MyCarListActivity.EXTRA_BELONG_ADDRESS,
 * may be null) and, to edit, the car itself (EXTRA_ACR). Up to three photos: new ones are
 * uploaded first (UploadPicPresenter), then the car is saved with parkingapp/saveCar.do
 * (AddCarPresenter). On success the screen closes and MyCarListActivity reloads on resume.
 */
public class AddCarActivity extends BaseActivity implements AddCarContract.AddCarView, UploadPicContract.UploadPicView {
    /**
     * The CarEntity to edit; absent when a new car is added.
     */
    public static final String EXTRA_ACR = "com.taldario.weselife.activity.AddCarActivity.EXTRA_ACR";
    /**
     * Camera and gallery both answer under this code; currentPhoto tells which slot it is for.
     */
    private static final int REQUEST_PICK_PHOTO = 188;

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.belongs_xiaoqu)
    TextView belongs_xiaoqu;
    @BindView(R.id.belongs_house)
    TextView belongs_house;
    @BindView(R.id.edt_diy_name)
    EditText edt_diy_name;
    @BindView(R.id.edt_belong_people_name)
    EditText edt_belong_people_name;
    @BindView(R.id.edt_belong_people_phone)
    EditText edt_belong_people_phone;
    @BindView(R.id.car_type)
    TextView car_type;
    @BindView(R.id.add_photo1)
    ImageView add_photo1;
    @BindView(R.id.add_photo2)
    ImageView add_photo2;
    @BindView(R.id.add_photo3)
    ImageView add_photo3;
    @BindView(R.id.photo1)
    ImageView photo1;
    @BindView(R.id.photo2)
    ImageView photo2;
    @BindView(R.id.photo3)
    ImageView photo3;
    @BindView(R.id.delet_photo1)
    ImageView delet_photo1;
    @BindView(R.id.delet_photo2)
    ImageView delet_photo2;
    @BindView(R.id.delet_photo3)
    ImageView delet_photo3;
    /**
     * The car types to choose from, shown under selcet_car_layout while it is open.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private UserInfo userInfo;
    /**
     * May be null; when present its id is sent as the car's house and its name and address fill
     * the header.
     */
    private FeijidongAddressEntity feijidongAddressEntity;
    /**
     * Null when adding a car.
     */
    private CarEntity carEntity;
    /**
     * One entry per photo slot: empty, a local file picked here (still to upload), or a photo the
     * server already has (from the edited car), which is sent back as it came.
     */
    private final String[] photos = new String[3];
    /**
     * Set to false once a slot holds a server name, so a second save after a failed save does not
     * upload that photo again.
     */
    private final boolean[] photoIsLocal = new boolean[3];
    /**
     * Slot (0-2) whose picker is open.
     */
    private int currentPhoto;
    /**
     * Created once per screen; the upload presenter is created per save instead.
     */
    private AddCarPresenter addCarPresenter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_add_car);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userString = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userString, new TypeToken<UserInfo>() {
        }.getType());
        addCarPresenter = new AddCarPresenter(this);
        // Both extras may be absent; each one read here is checked for null before use.
        feijidongAddressEntity = (FeijidongAddressEntity) getIntent().getSerializableExtra(MyCarListActivity.EXTRA_BELONG_ADDRESS);
        carEntity = (CarEntity) getIntent().getSerializableExtra(EXTRA_ACR);
        // The passed address wins for the header; an edited car without one shows only its
        // community, and belongs_house keeps the layout's text.
        if (feijidongAddressEntity != null) {
            belongs_xiaoqu.setText(feijidongAddressEntity.getName());
            belongs_house.setText(feijidongAddressEntity.getAddress());
        } else if (carEntity != null) {
            belongs_xiaoqu.setText(carEntity.getCommunity());
        }
        // Without a car the form starts empty; with one, every input and the slots are prefilled.
        if (carEntity == null) {
            title_text.setText(R.string.add_car);
        } else {
            title_text.setText(R.string.edit_car);
            edt_diy_name.setText(carEntity.getName());
            edt_belong_people_name.setText(carEntity.getContact());
            edt_belong_people_phone.setText(carEntity.getTel());
            car_type.setText(carEntity.getCarType());
            List<String> carPhotos = carEntity.getPhotos();
            if (carPhotos != null) {
                // Bounded by both sizes: a car with four photos fills the three slots and drops
                // the fourth.
                for (int i = 0; i < carPhotos.size() && i < photos.length; i++) {
                    photos[i] = carPhotos.get(i);
                    photoIsLocal[i] = false;
                }
            }
        }
        // The slots are filled above, so showPhotos can show the prefilled photos right away.
        initCarTypeList();
        showPhotos();
    }

    private void initCarTypeList() {
        // The types come from the car_types string array, in resource order.
        List<String> carTypes = Arrays.asList(getResources().getStringArray(R.array.car_types));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(new CarTypeAdapter(carTypes));
        // Starts folded; selcet_car_layout toggles it.
        recycler.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.icon_back, R.id.add_photo1, R.id.add_photo2, R.id.add_photo3, R.id.delet_photo1,
            R.id.delet_photo2, R.id.delet_photo3, R.id.save_car, R.id.selcet_car_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.add_photo1:
                getPic(0);
                break;
            case R.id.add_photo2:
                getPic(1);
                break;
            case R.id.add_photo3:
                getPic(2);
                break;
            case R.id.delet_photo1:
                deletePhoto(0);
                break;
            case R.id.delet_photo2:
                deletePhoto(1);
                break;
            case R.id.delet_photo3:
                deletePhoto(2);
                break;
            case R.id.selcet_car_layout://选择车辆类型
                // Toggle: a second tap on the row folds the list again without changing the type.
                recycler.setVisibility(recycler.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.save_car:
                saveCar();
                break;
            default:
                break;
        }
    }

    /**
     * Checks the form in screen order (one toast at a time), then uploads the new photos, or
     * saves at once when there are none.
     */
    private void saveCar() {
        // Checked after trimming, so a name made only of spaces is rejected.
        if (TextUtils.isEmpty(edt_diy_name.getText().toString().trim())) {
            showToast("请输入车辆名称");
            return;
        }
        if (TextUtils.isEmpty(edt_belong_people_name.getText().toString().trim())) {
            showToast("请输入车主姓名");
            return;
        }
        // An empty or malformed phone number fails isMobileNO and stops the save here.
        if (!StringUtils.isMobileNO(edt_belong_people_phone.getText().toString().trim())) {
            showToast(getString(R.string.please_input_right_mobile));
            return;
        }
        // Empty until a type is tapped in the list, or prefilled from the car being edited.
        if (TextUtils.isEmpty(car_type.getText().toString())) {
            showToast("请选择车辆类型");
            return;
        }
        // Only slots still marked local are uploaded, in slot order: for slots [local a, server x,
        // local b] the files are [a, b].
        List<File> files = new ArrayList<>();
        for (int i = 0; i < photos.length; i++) {
            if (!TextUtils.isEmpty(photos[i]) && photoIsLocal[i]) {
                files.add(new File(photos[i]));
            }
        }
        // With no new files, for example when editing a car without changing its photos, the
        // upload step is skipped.
        if (files.isEmpty()) {
            submit();
        } else {
            // Loading ends in the save that follows (AddCarPresenter) or in onErrorMessage.
            UploadPicPresenter uploadPicPresenter = new UploadPicPresenter(this);
            uploadPicPresenter.uploadPics(MyFunc.filesToMultipartBodyParts(files));
        }
    }

    @Override
    public void uploadPicSuccessed(EmptyResult result) {
        // A missing infoMap and an empty img_name are both treated as a failed upload; the
        // server's reason is shown if it sent one.
        String imgNames = result.getInfoMap() == null ? null : result.getInfoMap().getImg_name();
        if (TextUtils.isEmpty(imgNames)) {
            onErrorMessage(result.getInfoMap() != null && !TextUtils.isEmpty(result.getInfoMap().getReason())
                    ? result.getInfoMap().getReason() : "图片上传失败");
            return;
        }
        // The names come back comma separated, in the order the files were sent: slot order.
        String[] names = imgNames.split(",");
        int n = 0;
        // Names go to the local slots in order: with names "n1,n2" and slots [a, x, b], slot 0
        // gets n1, slot 2 gets n2 and x stays.
        for (int i = 0; i < photos.length && n < names.length; i++) {
            if (!TextUtils.isEmpty(photos[i]) && photoIsLocal[i]) {
                // Trimmed in case the list has spaces after its commas.
                photos[i] = names[n++].trim();
                photoIsLocal[i] = false;
            }
        }
        submit();
    }

    private void submit() {
        // Empty slots are skipped, so [n1, null, x] becomes "n1,x", and a car with no photos sends
        // an empty string.
        StringBuilder photoParam = new StringBuilder();
        for (String photo : photos) {
            if (!TextUtils.isEmpty(photo)) {
                if (photoParam.length() > 0) {
                    photoParam.append(",");
                }
                photoParam.append(photo);
            }
        }
        // houseId is null when no address was passed in; carId is null when a new car is being
        // added.
        String houseId = feijidongAddressEntity == null ? null : feijidongAddressEntity.getId();
        String carId = carEntity == null ? null : carEntity.getId();
        // AddCarPresenter's parameter names do not match what it sends: its eight values reach
        // NetService.addCar by position as userId, hou_id, name, contact, tel, carType, carId,
        // photos.
        addCarPresenter.addCar(userInfo.getUser_id(), houseId,
                edt_diy_name.getText().toString().trim(),
                edt_belong_people_name.getText().toString().trim(),
                edt_belong_people_phone.getText().toString().trim(),
                car_type.getText().toString(),
                carId,
                photoParam.toString());
    }

    @Override
    public void AddCarSuccessed(EmptyResult emptyResult) {
        // The screen closes at once; the list screen reloads on its own when it resumes.
        showToast("保存成功");
        finish();
    }

    private void deletePhoto(int index) {
        // Deleting a photo the server already has simply leaves it out of the photo parameter on
        // the next save.
        photos[index] = null;
        photoIsLocal[index] = false;
        showPhotos();
    }

    /**
     * An empty slot shows its add button; a filled one shows the photo with its delete button.
     */
    private void showPhotos() {
        // The three arrays are indexed by slot, matching photos and photoIsLocal.
        ImageView[] addViews = {add_photo1, add_photo2, add_photo3};
        ImageView[] photoViews = {photo1, photo2, photo3};
        ImageView[] deleteViews = {delet_photo1, delet_photo2, delet_photo3};
        for (int i = 0; i < photos.length; i++) {
            if (TextUtils.isEmpty(photos[i])) {
                addViews[i].setVisibility(View.VISIBLE);
                photoViews[i].setVisibility(View.GONE);
                deleteViews[i].setVisibility(View.GONE);
            } else {
                addViews[i].setVisibility(View.GONE);
                photoViews[i].setVisibility(View.VISIBLE);
                deleteViews[i].setVisibility(View.VISIBLE);
                GlideUtil.loadImage(this, photos[i], photoViews[i]);
            }
        }
    }

    /**
     * The slot is recorded before the dialog opens, because the picture comes back later through
     * onActivityResult.
     */
    private void getPic(int index) {
        currentPhoto = index;
        PickPictureDialog pickPictureDialog = new PickPictureDialog(this);
        pickPictureDialog.setOnPickPictureclickLitener(pickPictureclickLitener);
        pickPictureDialog.show();
    }

    /**
     * Camera and gallery both ask for one compressed image without cropping, and both answer under
     * REQUEST_PICK_PHOTO, so onActivityResult handles them the same way.
     */
    private PickPictureDialog.OnPickPictureclickLitener pickPictureclickLitener = new PickPictureDialog.OnPickPictureclickLitener() {
        @Override
        public void takePhoto() {
            PictureSelector.create(AddCarActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .selectionMode(PictureConfig.SINGLE)//单选
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())//缓存必须设置
                    .isEnableCrop(false)//是否裁剪
                    .isCompress(true)//是否压缩
                    .compressQuality(60)//图片压缩后输出质量 int
                    .minimumCompressSize(100)//最小多少kb压缩
                    .forResult(REQUEST_PICK_PHOTO);
        }

        @Override
        public void selectPic() {
            // Unlike the camera path, the gallery returns right after a single image is tapped
            // (isSingleDirectReturn) and hides its own camera button.
            PictureSelector.create(AddCarActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .selectionMode(PictureConfig.SINGLE)//单选
                    .isSingleDirectReturn(true)
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())//缓存必须设置
                    .isCamera(false)//是否显示拍照按钮
                    .isEnableCrop(false)//是否裁剪
                    .isCompress(true)//是否压缩
                    .compressQuality(60)//图片压缩后输出质量 int
                    .minimumCompressSize(100)//最小多少kb压缩
                    .forResult(REQUEST_PICK_PHOTO);
        }

        // Dismissing the dialog leaves the slot unchanged; currentPhoto is set again by the next
        // getPic.
        @Override
        public void cancel() {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave every slot as it was.
        if (resultCode != RESULT_OK || requestCode != REQUEST_PICK_PHOTO) {
            return;
        }
        // The picker returns its selection inside the result Intent; with single mode only the
        // first entry is used.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList == null || selectList.isEmpty()) {
            return;
        }
        // Only this entry is used, since the picker was opened with a maximum of one image.
        LocalMedia localMedia = selectList.get(0);
        // 压缩过的以压缩路径为准，其次裁剪路径，否则原图；Android Q 的副本路径优先
        String imagePath;
        if (localMedia.isCompressed()) {
            imagePath = localMedia.getCompressPath();
        } else if (localMedia.isCut()) {
            imagePath = localMedia.getCutPath();
        } else {
            imagePath = localMedia.getPath();
        }
        String androidQToPath = localMedia.getAndroidQToPath();
        photos[currentPhoto] = TextUtils.isEmpty(androidQToPath) ? imagePath : androidQToPath;
        // A picked file replaces whatever the slot held, including a server photo, and is uploaded
        // on the next save.
        photoIsLocal[currentPhoto] = true;
        showPhotos();
    }

    @Override
    public void onLoading() {
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        hideLoading();
    }

    @Override
    public void onErrorMessage(String message) {
        // UploadPicPresenter reports errors without ending its loading, so it is ended here.
        hideLoading();
        showToast(message);
    }

    /**
     * Rows of car types; a tap fills car_type and folds the list.
     */
    private class CarTypeAdapter extends RecyclerView.Adapter<CarTypeAdapter.CarTypeHolder> {
        private final List<String> carTypes;

        /**
         * The list is kept as given; the adapter does not change it.
         */
        CarTypeAdapter(List<String> carTypes) {
            this.carTypes = carTypes;
        }

        @NonNull
        @Override
        public CarTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent for its layout params but not attached, because
            // RecyclerView attaches rows itself.
            return new CarTypeHolder(LayoutInflater.from(AddCarActivity.this).inflate(R.layout.item_car_type, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CarTypeHolder holder, int position) {
            // Final so the click listener created for this row captures the type it shows.
            final String carType = carTypes.get(position);
            holder.car_type_name.setText(carType);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped type becomes the form's value and the list folds, just as a
                    // second tap on selcet_car_layout would.
                    car_type.setText(carType);
                    recycler.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public int getItemCount() {
            return carTypes.size();
        }

        class CarTypeHolder extends RecyclerView.ViewHolder {
            TextView car_type_name;

            CarTypeHolder(View itemView) {
                super(itemView);
                car_type_name = itemView.findViewById(R.id.car_type_name);
            }
        }
    }
}

/*
 * Shows a picker of QR content types as a three-column grid of fourteen entries. Tapping an entry
 * opens the barcode creation screen for a QR code with the matching BarcodeSchema. In
 * onBindingReady, the screen applies insets, wires the toolbar and builds listQrModel. Only after
 * that does it build the adapter over the list, and the adapter sends taps back through
 * onItemClick. The list and adapter fields stay null until that callback has run. Other screens
 * open this one through Companion.start.
 */
package com.zaltetor.ui.create.qr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BarcodeAdapter;
import adapter.ItemClickListener;

import app.ui.BaseViewBindingActivity;

import com.google.zxing.BarcodeFormat;
import com.zaltetor.tool.qrcodebarcode.R;
import com.zaltetor.ui.create.CreateBarcodeActivity;

import app.binding.ActivityCreateQrCodeAllBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import model.BarcodeItem;
import model.BarcodeSchema;

import ads3.CodeType;

import ui.util.AppBarUtils;

/**
 * The activity is the adapter's ItemClickListener, so every grid tap comes back to onItemClick.
 */
public final class CreateQrCodeAllActivity  extends BaseViewBindingActivity<ActivityCreateQrCodeAllBinding> implements ItemClickListener {
    public static final Companion Companion = new Companion();
    /**
     * Holds the grid entries in the order they are shown. initQrModels sets this field and
     * setupRecycler passes it to the adapter, so initQrModels must run first.
     */
    public List<BarcodeItem> listQrModel;
    public BarcodeAdapter qrAdapter;

    public static final class Companion {
        /**
         * Starts this screen with an explicit intent that carries no extras.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, CreateQrCodeAllActivity.class));
        }
    }


    @Override
    public Function1<LayoutInflater, ActivityCreateQrCodeAllBinding> createBinding() {
        // Returns the shared QrBindingInflater instance rather than a new lambda.
        return QrBindingInflater.INSTANCE;
    }

    @Override
    public void onBindingReady(Bundle savedInstanceState) {
        // If setupRecycler ran before initQrModels, the adapter would be built over a null list.
        super.onBindingReady(savedInstanceState);
        applyWindowInsets();
        setupToolbarListener();
        initQrModels();
        setupRecycler();
    }

    public final void setupToolbarListener() {
        getBinding().toolbar.setNavigationOnClickListener(v -> CreateQrCodeAllActivity.onNavigationClick(this,v));
    }

    /**
     * Every CodeType added here has a case in onItemClick. VCARD and ME_CARD both use ic_contact,
     * so only their labels tell them apart in the grid.
     */
    public final void initQrModels() {
        listQrModel = new ArrayList<>();
        // Plain text has its own label resource and maps to the OTHER schema when tapped.
        listQrModel.add(new BarcodeItem(CodeType.TEXT, R.drawable.ic_text, R.string.fragment_create_barcode_qr_code_text));
        listQrModel.add(new BarcodeItem(CodeType.URL, R.drawable.ic_link, R.string.barcode_schema_url));
        listQrModel.add(new BarcodeItem(CodeType.WIFI, R.drawable.ic_wifi, R.string.barcode_schema_wifi));
        listQrModel.add(new BarcodeItem(CodeType.LOCATION, R.drawable.ic_location, R.string.barcode_schema_geo));
        listQrModel.add(new BarcodeItem(CodeType.VCARD, R.drawable.ic_contact, R.string.barcode_schema_v_card));
        listQrModel.add(new BarcodeItem(CodeType.OTP, R.drawable.ic_otp, R.string.barcode_schema_otp));
        listQrModel.add(new BarcodeItem(CodeType.ME_CARD, R.drawable.ic_contact, R.string.barcode_schema_me_card));
        listQrModel.add(new BarcodeItem(CodeType.EVENT, R.drawable.ic_calendar, R.string.barcode_schema_v_event));
        listQrModel.add(new BarcodeItem(CodeType.PHONE, R.drawable.ic_phone, R.string.barcode_schema_phone));
        listQrModel.add(new BarcodeItem(CodeType.EMAIL, R.drawable.ic_email, R.string.barcode_schema_email));
        listQrModel.add(new BarcodeItem(CodeType.SMS, R.drawable.ic_sms, R.string.barcode_schema_sms));
        listQrModel.add(new BarcodeItem(CodeType.MMS, R.drawable.ic_mms, R.string.barcode_schema_mms));
        listQrModel.add(new BarcodeItem(CodeType.BOOKMARK, R.drawable.ic_bookmark, R.string.barcode_schema_bookmark));
        // The Bitcoin entry uses the cryptocurrency label and maps to
        // BarcodeSchema.CRYPTOCURRENCY.
        listQrModel.add(new BarcodeItem(CodeType.BITCOIN, R.drawable.ic_bitcoin, R.string.barcode_schema_cryptocurrency));
    }

    /**
     * Makes the same AppBarUtils call as the barcode picker, here on this screen's root constraint
     * layout.
     */
    public final void applyWindowInsets() {
        final ConstraintLayout rootView = getBinding().constraintLayout;
        // mask 5: the first and third flags take their default values
        AppBarUtils.applyInsets$default(rootView,false,true,false,true,5,null);
    }


    /**
     * The clicked view is ignored, and finish closes the picker so the screen below it in the back
     * stack shows again.
     */
    public static final void onNavigationClick(CreateQrCodeAllActivity activity, View view) {
        activity.finish();
    }

    public final void setupRecycler() {
        qrAdapter = new BarcodeAdapter(this,listQrModel,this);
        final RecyclerView recyclerView = getBinding().recyclerView;
        // With three columns, the fourteen entries make four full rows and a fifth row holding
        // two.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(qrAdapter);
    }


    /**
     * Every case passes BarcodeFormat.QR_CODE, and only the BarcodeSchema changes with the tapped
     * CodeType. Several names differ between the two enums: LOCATION maps to GEO, EVENT to VEVENT,
     * OTP to OTP_AUTH and TEXT to OTHER. A CodeType with no case here, such as a 1D format, starts
     * nothing.
     */
    @Override
    public void onItemClick(BarcodeItem qrModel) {
        // mask 8: the last argument takes its default value
        switch (qrModel.getCodeType()){
            case TEXT:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.QR_CODE, BarcodeSchema.OTHER,null,8,null);
                break;
            case MMS:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.QR_CODE, BarcodeSchema.MMS,null,8,null);
                break;
            case URL:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.QR_CODE, BarcodeSchema.URL,null,8,null);
                break;
            case SMS:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.QR_CODE, BarcodeSchema.SMS,null,8,null);
                break;
            case WIFI:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.QR_CODE, BarcodeSchema.WIFI,null,8,null);
                break;
            case OTP:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.QR_CODE, BarcodeSchema.OTP_AUTH,null,8,null);
                break;
            case PHONE:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.QR_CODE, BarcodeSchema.PHONE,null,8,null);
                break;
            case EVENT:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.QR_CODE, BarcodeSchema.VEVENT,null,8,null);
                break;
            case EMAIL:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.QR_CODE, BarcodeSchema.EMAIL,null,8,null);
                break;
            case BITCOIN:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.QR_CODE, BarcodeSchema.CRYPTOCURRENCY,null,8,null);
                break;
            case BOOKMARK:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.QR_CODE, BarcodeSchema.BOOKMARK,null,8,null);
                break;
            case ME_CARD:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.QR_CODE, BarcodeSchema.MECARD,null,8,null);
                break;
            case LOCATION:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.QR_CODE, BarcodeSchema.GEO,null,8,null);
                break;
            case VCARD:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.QR_CODE, BarcodeSchema.VCARD,null,8,null);
                break;
        }
    }
}

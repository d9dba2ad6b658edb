/*
 * Shows a picker of barcode formats in two grids, one for 2D formats and one for 1D formats.
 * Tapping an entry opens the barcode creation screen for the matching ZXing format. In
 * onBindingReady, each item list is built first and then passed to a BarcodeAdapter. The adapter
 * sends taps back to this activity through onItemClick. The list and adapter fields are set only
 * in that callback, so they are null until it has run. Other screens open this one through
 * Companion.start.
 */
package com.zaltetor.ui.create.barcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BarcodeAdapter;
import adapter.ItemClickListener;

import app.ui.BaseViewBindingActivity;

import com.google.zxing.BarcodeFormat;
import com.zaltetor.tool.qrcodebarcode.R;
import com.zaltetor.ui.create.CreateBarcodeActivity;

import app.binding.ActivityCreateBarcodeAllBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import model.BarcodeItem;

import ads3.CodeType;

import ui.util.AppBarUtils;

/**
 * The activity is its own ItemClickListener, so taps in both grids arrive at the single
 * onItemClick below.
 */
public final class CreateBarcodeAllActivity extends BaseViewBindingActivity<ActivityCreateBarcodeAllBinding> implements ItemClickListener {
    public static final Companion Companion = new Companion();
    /**
     * initBarcode2dModels fills this list and setupBarcode2dRecycler reads it. The 1D list below
     * pairs the same way with its own two methods.
     */
    public List<BarcodeItem> listBar2dModel;
    public List<BarcodeItem> listBar1dModel;
    /**
     * Each adapter is created once, over its list, in the matching setup method.
     */
    public BarcodeAdapter createBarcode2dAdapter;
    public BarcodeAdapter createBarcode1dAdapter;

    public static final class Companion {
        /**
         * Starts this screen with an explicit intent that carries no extras, so the picker needs
         * no input.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, CreateBarcodeAllActivity.class));
        }
    }

    /**
     * Returns the shared inflater object, so the binding is always built through the same
     * function.
     */
    @Override
    public Function1<LayoutInflater, ActivityCreateBarcodeAllBinding> createBinding() {
        return BarcodeBindingInflater.INSTANCE;
    }

    /**
     * Order matters here: each init method must run before its setup method. The adapter is built
     * over the list field and would otherwise receive null. The 2D grid is filled first, then the
     * 1D grid.
     */
    @Override
    public void onBindingReady(Bundle savedInstanceState) {
        super.onBindingReady(savedInstanceState);
        applyWindowInsets();
        setupToolbarListener();
        onPrepareContent();
        initBarcode2dModels();
        setupBarcode2dRecycler();
        initBarcode1dModels();
        setupBarcode1dRecycler();
    }

    public final void setupToolbarListener() {
        getBinding().toolbar.setNavigationOnClickListener(v -> onNavigationClick(this,v));
    }

    public final void onPrepareContent() {

    }

    /**
     * Adds the 1D entries in the order they are shown. Every CodeType added here has a case in
     * onItemClick, so each entry opens the creation screen.
     */
    public final void initBarcode1dModels() {
        listBar1dModel = new ArrayList<>();
        listBar1dModel.add(new BarcodeItem(CodeType.EAN_13,R.drawable.ic_barcode,R.string.barcode_format_ean_13));
        listBar1dModel.add(new BarcodeItem(CodeType.EAN_8,R.drawable.ic_barcode,R.string.barcode_format_ean_8));
        listBar1dModel.add(new BarcodeItem(CodeType.UPC_E,R.drawable.ic_barcode,R.string.barcode_format_upc_e));
        listBar1dModel.add(new BarcodeItem(CodeType.UPC_A,R.drawable.ic_barcode,R.string.barcode_format_upc_a));
        listBar1dModel.add(new BarcodeItem(CodeType.CODE_128,R.drawable.ic_barcode,R.string.barcode_format_code_128));
        listBar1dModel.add(new BarcodeItem(CodeType.CODE_93,R.drawable.ic_barcode,R.string.barcode_format_code_93));
        listBar1dModel.add(new BarcodeItem(CodeType.CODE_39,R.drawable.ic_barcode,R.string.barcode_format_code_39));
        listBar1dModel.add(new BarcodeItem(CodeType.CODA_BAR,R.drawable.ic_barcode,R.string.barcode_format_codabar));
        // This entry is labelled ITF-14, but a tap maps it to the general BarcodeFormat.ITF.
        listBar1dModel.add(new BarcodeItem(CodeType.ITF,R.drawable.ic_barcode,R.string.barcode_format_itf_14));
    }

    public final void setupBarcode1dRecycler() {
        createBarcode1dAdapter = new BarcodeAdapter(this,listBar1dModel,this);
        final RecyclerView recyclerViewBar1d = getBinding().recyclerViewBar1d;
        // With three columns, the nine 1D entries fill exactly three rows.
        recyclerViewBar1d.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewBar1d.setAdapter(createBarcode1dAdapter);
    }

    /**
     * Each of the three 2D entries has its own icon, while all the 1D entries share ic_barcode.
     */
    public final void initBarcode2dModels() {
        listBar2dModel = new ArrayList<>();
        listBar2dModel.add(new BarcodeItem(CodeType.DATA_MATRIX,R.drawable.ic_data_matrix,R.string.barcode_format_data_matrix));
        listBar2dModel.add(new BarcodeItem(CodeType.AZTEC,R.drawable.ic_aztec,R.string.barcode_format_aztec));
        listBar2dModel.add(new BarcodeItem(CodeType.PDF417,R.drawable.ic_pdf417,R.string.barcode_format_pdf_417));
    }

    public final void setupBarcode2dRecycler() {
        createBarcode2dAdapter = new BarcodeAdapter(this,listBar2dModel,this);
        final RecyclerView recyclerViewBar2d = getBinding().recyclerViewBar2d;
        // With three columns, the three 2D entries fit in exactly one row.
        recyclerViewBar2d.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewBar2d.setAdapter(createBarcode2dAdapter);
    }

    /**
     * Applies the shared AppBarUtils inset handling to the root coordinator layout, passing the
     * second and fourth flags as true.
     */
    public final void applyWindowInsets() {
        final CoordinatorLayout rootView = getBinding().coordinatorLayout;
        // mask 5: the first and third flags take their default values
        AppBarUtils.applyInsets$default(rootView,false,true,false,true,5,null);
    }

    /**
     * This method is static so the toolbar lambda can call it with the activity. The clicked view
     * is ignored, and finish closes the picker so the previous screen in the back stack shows
     * again.
     */
    public static final void onNavigationClick(CreateBarcodeAllActivity activity, View view) {
        activity.finish();
    }

    /**
     * Maps the tapped item's CodeType to the ZXing BarcodeFormat with the same meaning, then
     * starts the creation screen with only that format given. For example, the Codabar entry
     * carries CodeType.CODA_BAR, which maps to BarcodeFormat.CODABAR. A CodeType with no case
     * here, such as TEXT, starts nothing.
     */
    @Override
    public void onItemClick(BarcodeItem qrModel) {
        // mask 12: the schema and the last argument take their default values
        switch (qrModel.getCodeType()){
            case EAN_13:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.EAN_13,null,null,12,null);
                break;
            case EAN_8:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.EAN_8,null,null,12,null);
                break;
            case UPC_A:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.UPC_A,null,null,12,null);
                break;
            case UPC_E:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.UPC_E,null,null,12,null);
                break;
            case CODE_39:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.CODE_39,null,null,12,null);
                break;
            case CODE_93:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.CODE_93,null,null,12,null);
                break;
            case CODA_BAR:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.CODABAR,null,null,12,null);
                break;
            case CODE_128:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.CODE_128,null,null,12,null);
                break;
            case ITF:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.ITF,null,null,12,null);
                break;
            case AZTEC:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.AZTEC,null,null,12,null);
                break;
            case DATA_MATRIX:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.DATA_MATRIX,null,null,12,null);
                break;
            case PDF417:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,this,BarcodeFormat.PDF_417,null,null,12,null);
                break;
        }
    }


}

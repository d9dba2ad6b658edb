/*
 * Shows two three-column grids on the create screen, one of QR content types and one of barcode
 * formats, each backed by a BarcodeAdapter built from a fixed item list. initViews styles the app
 * bar, then fills and wires each list in turn. Taps come back through onItemClick, which switches
 * on the item's CodeType to open either a creation screen for a given format and schema or a
 * screen listing all QR or barcode types. The view binding reaches the base fragment through
 * BindingInflater.
 */
package com.zaltetor.ui.create;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads3.CodeType;

import app.binding.CreateBarcodeBinding;

import model.BarcodeItem;
import model.BarcodeSchema;

import com.google.android.material.appbar.AppBarLayout;
import com.zaltetor.tool.qrcodebarcode.R;
import com.zaltetor.ui.create.barcode.CreateBarcodeAllActivity;
import com.zaltetor.ui.create.qr.CreateQrCodeAllActivity;

import adapter.BarcodeAdapter;
import adapter.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import com.google.zxing.BarcodeFormat;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import base.BaseFragment;

import ui.util.AppBarUtils;

public final class CreateCodeFragment extends BaseFragment<CreateBarcodeBinding> implements ItemClickListener {
    /**
     * Holds the simple class name, resolved once when the class loads and exposed through
     * Companion.getTag.
     */
    public static final String TAG;
    /**
     * The item lists are filled by the populate methods and read once by the matching recycler
     * setup; both stay null until initViews runs.
     */
    public List<BarcodeItem> barcodeItems;
    public BarcodeAdapter qrAdapter;
    public List<BarcodeItem> qrItems;
    public BarcodeAdapter barcodeAdapter;
    public static final Companion Companion = new Companion(null);

    public CreateCodeFragment() {
    }

    @Override
    public void observeData() {
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, CreateBarcodeBinding> getBindingInflater() {
        return BindingInflater.INSTANCE;
    }

    @Override
    public void initViews(Bundle bundle) {
        super.initViews(bundle);
        setupAppBar();
        // Each list is populated just before its grid is wired; reversing a pair would leave that
        // adapter null and its grid empty.
        populateQrItems();
        initQrRecycler();
        populateBarcodeItems();
        initBarcodeRecycler();
    }

    @Override
    public void onItemClick(BarcodeItem qrModel) {
        Intrinsics.checkNotNullParameter(qrModel, "qrModel");
        Context context;
        // Types without a case below fall out of the switch and start nothing; a null type throws
        // NullPointerException at the switch.
        CodeType codeType = qrModel.getType();
        switch (codeType) {
            case TEXT:
                // Plain text uses the generic OTHER schema; in start$default the mask 8 is bit 3,
                // so the fourth argument takes its default and the null passed for it is ignored.
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion, requireActivity(),
                        BarcodeFormat.QR_CODE, BarcodeSchema.OTHER, null, 8, null);
                break;
            case URL:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion, requireActivity(),
                        BarcodeFormat.QR_CODE, BarcodeSchema.URL, null,
                        8, null);
                break;
            case WIFI:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion, requireActivity(),
                        BarcodeFormat.QR_CODE, BarcodeSchema.WIFI, null,
                        8, null);
                break;
            case LOCATION:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion, requireActivity(),
                        BarcodeFormat.QR_CODE, BarcodeSchema.GEO, null,
                        8, null);
                break;
            case VCARD:
                CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion, requireActivity(),
                        BarcodeFormat.QR_CODE, BarcodeSchema.VCARD, null, 8, null);
                break;
            case MORE:
                // These list screens take only the activity; no format or schema is passed to
                // them.
                CreateQrCodeAllActivity.Companion.start(requireActivity());
                break;
            case DATA_MATRIX:
                // When getContext() returns null, the barcode cases start nothing. The QR cases
                // use requireActivity instead.
                context = getContext();
                if (context != null) {
                    // Mask 12 is 4 plus 8, so the schema and the argument after it both take their
                    // defaults; only context and format are applied.
                    CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion,
                            context, BarcodeFormat.DATA_MATRIX,
                            null, null, 12, null);
                }
                break;
            case EAN_8:
                context = getContext();
                if (context != null) {
                    CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion, context,
                            BarcodeFormat.EAN_8, null, null, 12, null);
                }
                break;
            case ITF:
                context = getContext();
                if (context != null) {
                    CreateBarcodeActivity.Companion.start$default(CreateBarcodeActivity.Companion, context,
                            BarcodeFormat.ITF, null, null, 12, null);
                }
                break;
            case MORE_BARCODE:
                CreateBarcodeAllActivity.Companion.start(requireActivity());
                break;
        }
    }

    public final void initQrRecycler() {
        Context context = getContext();
        // If getContext() is null or the list was not populated, the adapter is null and the grid
        // shows nothing.
        if (context != null && this.qrItems != null) {
            // The adapter gets this fragment as its ItemClickListener, which routes taps to
            // onItemClick.
            this.qrAdapter = new BarcodeAdapter(context, this.qrItems, this);
        } else {
            this.qrAdapter = null;
        }
        RecyclerView recyclerView = getBinding().recyclerViewQr;
        // Three spans per row: the six QR items fill exactly two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        recyclerView.setAdapter(this.qrAdapter);
    }

    public final void initBarcodeRecycler() {
        Context context = getContext();
        if (context != null && this.barcodeItems != null) {
            this.barcodeAdapter = new BarcodeAdapter(context, this.barcodeItems, this);
        } else {
            this.barcodeAdapter = null;
        }
        RecyclerView recyclerView = getBinding().recyclerViewBar;
        // The four barcode items in three spans leave one item alone on the second row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        recyclerView.setAdapter(this.barcodeAdapter);
    }

    public final void populateQrItems() {
        this.qrItems = new ArrayList<>();
        // Each item pairs the CodeType that onItemClick switches on with an icon and a label
        // resource.
        this.qrItems.add(new BarcodeItem(CodeType.TEXT, R.drawable.ic_text,
                R.string.fragment_create_barcode_qr_code_text));
        this.qrItems.add(new BarcodeItem(CodeType.URL, R.drawable.ic_link,
                R.string.barcode_schema_url));
        this.qrItems.add(new BarcodeItem(CodeType.WIFI, R.drawable.ic_wifi,
                R.string.barcode_schema_wifi));
        this.qrItems.add(new BarcodeItem(CodeType.LOCATION, R.drawable.ic_location,
                R.string.barcode_schema_geo));
        this.qrItems.add(new BarcodeItem(CodeType.VCARD, R.drawable.ic_contact,
                R.string.barcode_schema_v_card));
        this.qrItems.add(new BarcodeItem(CodeType.MORE, R.drawable.ic_qr_code,
                R.string.more_));
    }
    public final void populateBarcodeItems() {
        // Builds a new list on each call, so calling it again replaces the items instead of
        // appending.
        this.barcodeItems = new ArrayList<>();
        this.barcodeItems.add(new BarcodeItem(CodeType.DATA_MATRIX, R.drawable.ic_data_matrix,
                R.string.barcode_format_data_matrix));
        this.barcodeItems.add(new BarcodeItem(CodeType.EAN_8, R.drawable.ic_barcode,
                R.string.barcode_format_ean_8));
        this.barcodeItems.add(new BarcodeItem(CodeType.ITF, R.drawable.ic_barcode,
                R.string.barcode_format_itf_14));
        // This entry reuses the ic_barcode icon and the more_ label, so only its CodeType sets it
        // apart in onItemClick.
        this.barcodeItems.add(new BarcodeItem(CodeType.MORE_BARCODE, R.drawable.ic_barcode,
                R.string.more_));
    }

    public final void setupAppBar() {
        AppBarLayout appBarLayout = getBinding().appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appBarLayout");
        AppBarUtils.appBarLayout$default(appBarLayout, false, true, false, false, 13, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getTag() {
            return CreateCodeFragment.TAG;
        }
    }

    static {
        TAG = Reflection.getOrCreateKotlinClass(CreateCodeFragment.class).getSimpleName();
    }
}

package com.zaltetor.ui.barcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import com.google.zxing.BarcodeFormat;
import com.zaltetor.tool.qrcodebarcode.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.binding.BarcodeActivityBinding;
import app.ui.BaseViewBindingActivity;
import data.model.Barcode;
import data.repository.RepositoryProvider;
import kotlin.jvm.functions.Function1;
import model.BarcodeSchema;

/** One barcode: its image, text, format and date, and what can be done with it. */
public final class BarcodeActivity extends BaseViewBindingActivity<BarcodeActivityBinding> {
    public static final Companion Companion = new Companion();
    public static final String EXTRA_BARCODE = "barcode";
    public static final String EXTRA_IS_CREATED = "is_created";
    public Barcode barcode;

    @Override
    public Function1<LayoutInflater, BarcodeActivityBinding> createBinding() {
        return BarcodeActivityBinding::inflate;
    }

    @Override
    public void onBindingReady(Bundle savedInstanceState) {
        super.onBindingReady(savedInstanceState);
        barcode = (Barcode) getIntent().getSerializableExtra(EXTRA_BARCODE);
        getBinding().toolbar.setNavigationOnClickListener(view -> finish());
        getBinding().toolbar.inflateMenu(R.menu.menu_barcode);
        getBinding().toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
        showBarcode();
    }

    public final void showBarcode() {
        getBinding().toolbar.setTitle(barcode.format);
        getBinding().barcodeTextTextView.setText(barcode.text);
        getBinding().barcodeNameTextView.setText(barcode.name);
        getBinding().dateTextView.setText(
                new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(barcode.date)));
        getBinding().schemaImageView.setImageResource(BarcodeSchema.valueOf(barcode.schema).getIconRes());
        try {
            getBinding().barcodeImageView.setImageBitmap(BarcodeImage.encode(barcode.text, BarcodeFormat.valueOf(barcode.format)));
        } catch (Exception e) {
            getBinding().barcodeImageView.setImageDrawable(null);
        }
        getBinding().toolbar.getMenu().findItem(R.id.item_favorite)
                .setIcon(barcode.isFavorite ? R.drawable.ic_favorite_checked : R.drawable.ic_favorite_unchecked);
    }

    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.item_favorite) {
            RepositoryProvider.provide(this).setFavorite(barcode, !barcode.isFavorite);
            showBarcode();
            return true;
        }
        return false;
    }

    public static final class Companion {
        public final void start(Context context, Barcode barcode, boolean isCreated) {
            context.startActivity(new Intent(context, BarcodeActivity.class)
                    .putExtra(EXTRA_BARCODE, barcode).putExtra(EXTRA_IS_CREATED, isCreated));
        }
    }
}

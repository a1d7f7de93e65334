/*
 * Home screen that shows a banner ad and opens content pages. Each onClick handler starts
 * ReaderActivity and passes a page name under the MSG key. ReaderActivity turns that name into an
 * asset path, so each name must match an .htm file in the gurmukhi asset folder. onClicklive opens
 * Activityplay instead.
 */
package com.peldatia.slidingmenu_tabhostviewpager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity  {

    /**
     * The key of the page name passed to ReaderActivity. It includes a leading space.
     */
    public static final String MSG =" v";
    /**
     * Banner from the activity_main layout, loaded once in onCreate.
     */
    private AdView bnAdview;

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        // Only delegates to the superclass.
        super.addContentView(view, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen mode is set before the layout is inflated and set again in onRestart.
        hideSystemUI();
        setContentView(R.layout.activity_main);

        // Initializes the Mobile Ads SDK before the banner requests its first ad.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000/0000000000");

        bnAdview = findViewById(R.id.adView);

        // Requests one banner ad for the layout's AdView.
        bnAdview.loadAd(new AdRequest.Builder().build());

    }
    @Override
    protected void onRestart(){
        super.onRestart();
        hideSystemUI();
    }
    private void hideSystemUI(){
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }


    /**
     * These handlers take the public void name(View) form that a layout's android:onClick
     * attribute can call. Renaming one means changing the layout as well.
     */
    public void onClick1(View view){
        Intent intent=new Intent(this,ReaderActivity.class);
        intent.putExtra(MSG,"japjisahib");
        startActivity(intent);
    }
    public void onClick2(View view){
        Intent intent=new Intent(this,ReaderActivity.class);
        // The name must match the asset file name exactly, apart from the .htm suffix.
        intent.putExtra(MSG,"jaapsahib");
        startActivity(intent);
    }
    public void onClick3(View view){
        Intent intent=new Intent(this,ReaderActivity.class);
        intent.putExtra(MSG,"chaupaisahib");
        startActivity(intent);
    }
    public void onClick4(View view){
        Intent intent=new Intent(this,ReaderActivity.class);
        intent.putExtra(MSG,"tavprasadsavaiye");
        startActivity(intent);
    }
    public void onClick5(View view){
        Intent intent=new Intent(this,ReaderActivity.class);
        // "rehrassahib" resolves to gurmukhi/rehrassahib.htm.
        intent.putExtra(MSG,"rehrassahib");
        startActivity(intent);
    }
    public void onClick6(View view){
        Intent intent=new Intent(this,ReaderActivity.class);
        intent.putExtra(MSG,"dukhbhanjanisahib");
        startActivity(intent);
    }
    public void onClick7(View view){
        Intent intent=new Intent(this,ReaderActivity.class);
        intent.putExtra(MSG,"anandsahib");
        startActivity(intent);
    }
    public void onClick8(View view){
        Intent intent=new Intent(this,ReaderActivity.class);
        intent.putExtra(MSG,"shabadhazare");
        startActivity(intent);
    }
    public void onClick9(View view){
        Intent intent=new Intent(this,ReaderActivity.class);
        intent.putExtra(MSG,"aarti");
        startActivity(intent);
    }
    public void onClick10(View view){
        Intent intent=new Intent(this,ReaderActivity.class);
        intent.putExtra(MSG,"kirtansohila");
        startActivity(intent);
    }
    public void onClick11(View view){
        Intent intent=new Intent(this,ReaderActivity.class);
        // Each extra goes under the same MSG key, so only one page name travels with each intent.
        intent.putExtra(MSG,"sukhmanisahib");
        startActivity(intent);
    }
    public void onClick13(View view){
        Intent intent=new Intent(this,ReaderActivity.class);
        intent.putExtra(MSG,"barahmaha");
        startActivity(intent);
    }
    public void onClick14(View view){
        Intent intent=new Intent(this,ReaderActivity.class);
        intent.putExtra(MSG,"basantkivar");
        startActivity(intent);
    }
    public void onClick15(View view){
        Intent intent=new Intent(this,ReaderActivity.class);
        intent.putExtra(MSG,"raagmaalaa");
        startActivity(intent);
    }
    public void onClick16(View view){
        Intent intent=new Intent(this,ReaderActivity.class);
        intent.putExtra(MSG,"asadivaar");
        startActivity(intent);
    }
    /**
     * Opens the live audio player rather than the reader.
     */
    public void onClicklive(View view){
        Intent intent=new Intent(this,Activityplay.class);
        intent.putExtra(MSG,"asadivaar");
        startActivity(intent);
    }
    public void onClickardass(View view){
        Intent intent=new Intent(this,ReaderActivity.class);
        // "ardas" resolves to gurmukhi/ardas.htm.
        intent.putExtra(MSG,"ardas");
        startActivity(intent);
    }

}

/*
 * Shows one HTML page from the app's assets in a zoomable WebView. The file is chosen by the page
 * name that MainActivity passes under MainActivity.MSG. A long toast greets the user each time the
 * activity is created, and the floating button closes the reader.
 */
package com.peldatia.slidingmenu_tabhostviewpager;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

public class ReaderActivity extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideSystemUI();
        setContentView(R.layout.activity_reader);


        // A missing extra gives null, which builds the path gurmukhi/null.htm.
        String value = getIntent().getStringExtra(MainActivity.MSG);
        // Shown on every onCreate, including when the activity is recreated.
        Toast.makeText(getApplicationContext(),"ਵਾਹਿਗੁਰੂ ਜੀ ਕਾ ਖਾਲਸਾ \n"+"ਵਾਹਿਗੁਰੂ ਜੀ ਕੀ ਫਤਿਹ ",Toast.LENGTH_LONG).show();
        WebView wv = findViewById(R.id.webvv);
        // Enables zoom support for the page.
        wv.getSettings().setSupportZoom(true);
        wv.loadUrl("file:///android_asset/gurmukhi/"+value+".htm");



        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() returns the user to the previous activity on the back stack.
                finish();
            }
        });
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
     * Shows a short toast and does nothing else.
     */
    public void backBtn(View view){
        Toast.makeText(getApplicationContext(),"hellooo",Toast.LENGTH_SHORT).show();

    }
}

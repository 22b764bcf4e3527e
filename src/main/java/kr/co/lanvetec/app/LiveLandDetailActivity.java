/*
 * Shows a vertical list of live items for a type id and destination id taken from the launching
 * intent, and opens the player for the item the user taps. init reads the ids and connects the
 * adapter to the shared items list. Each onResume requests "/live/list/{typeId}/{destId}", and
 * LiveDetailResponseListener or LiveLandErrorListener handles the reply. Taps reach onClick
 * because the adapter was given this activity as its click listener, and the adapter's selected
 * position picks the item.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import kr.co.lanvetec.app.player.activity.PlayerActivity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.bumptech.glide.Glide;

import app.adapter.LiveLandDetailAdapter;

import app.billing.Logger;

import app.databinding.LivelandDetailBinding;

import app.network.HeaderStringRequest;
import app.network.LiveDetailResponseListener;
import app.network.LiveLandErrorListener;

import java.util.ArrayList;

import kr.co.lanvetec.app.data.item.HomeRecyclerDetailItem;

public class LiveLandDetailActivity extends ApplicationActivity implements View.OnClickListener {
    public String typeId = "";
    public String destId = "";
    public final String logoUrl = "";
    public String title = "";

    public LiveLandDetailAdapter adapter;
    /**
     * The adapter gets this same list object, and onClick looks up items in it by the adapter's
     * selected position.
     */
    public final ArrayList items = new ArrayList();

    public LivelandDetailBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_livelanddetail);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTopmenu("");
        init();
    }

    public final void init() {
        Logger.e(("init() === "));

        // getStringExtra returns null when an extra is missing, replacing the "" default; onResume
        // then sends no request.
        typeId = getIntent().getStringExtra("typeId");
        destId = getIntent().getStringExtra("destId");

        Logger.e("init() typeIdStr === " + typeId + "init() destidStr === " + destId);

        Glide.with(this).load(logoUrl).into(binding.toolbarLogo);
        binding.toolbarTitleText.setText(title);

        adapter = new LiveLandDetailAdapter(this, items, this);
        binding.livelandDetailPageRecycler.setHasFixedSize(true);
        binding.livelandDetailPageRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.livelandDetailPageRecycler.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

        Logger.e("onClick() === " );

        // Only clicks from views with the id liveLandDetailItemLayer open the player.
        if (v.getId() == R.id.liveLandDetailItemLayer) {
            Logger.e("homeLivenowItemLayout === " + adapter.getSelectedPosition());

            // The size check keeps a click on an empty list from looking up an item.
            if (items.size() > 0) {
                Logger.e("homeLivenowItemLayout === " + ((HomeRecyclerDetailItem)items.get(adapter.getSelectedPosition())).getId());
                Intent intent = new Intent(this, PlayerActivity.class);
                // The item's id goes to the player as videoId, with videoType fixed to "live".
                intent.putExtra("videoId", ((HomeRecyclerDetailItem)items.get(adapter.getSelectedPosition())).getId());
                intent.putExtra("videoType", "live");
                startActivity(intent);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        Logger.e("onResume() === " );

        // Sending the request on every resume reloads the list when the user returns from the
        // player.
        if(typeId != null && destId != null) {
            // With typeId "3" and destId "7", the path is "/live/list/3/7", and connectServer
            // requests main_url + "/api/v3/live/list/3/7".
            String endpoint = "/live/list/" + typeId + "/" + destId;

            connectServer(endpoint);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void connectServer(String endpoint) {
        String url = null;

        url = new StringBuilder().append(ApplicationActivity.main_url).append("/api/v3").append(endpoint).toString();
        Logger.e("======= connectServer() ======= " + url);

        HeaderStringRequest livenowRequest = new HeaderStringRequest(url, new LiveDetailResponseListener(this, endpoint), new LiveLandErrorListener(this, endpoint));
        // 10000 ms timeout and one retry; the retry's timeout grows to 20000 ms because the
        // multiplier is 1.0.
        livenowRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));

        GlobalApplication.getRequestQueue().add(livenowRequest);
    }
}

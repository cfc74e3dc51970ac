/*
 * The launch screen. It shows the splash binding, and its button opens HomeActivity and then
 * finishes the splash.
 */
package app.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.ui.home.binding.LottieSplashBinding;

/** The launcher: the splash, whose button enters the home screen. */
public class SplashActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LottieSplashBinding binding = LottieSplashBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
        binding.button.setOnClickListener(v -> {
            startActivity(new Intent(this, HomeActivity.class));
            // Finishing removes the splash from the back stack, so Back from the home screen does
            // not return here.
            finish();
        });
    }
}

/*
 * Splash screen that shows the version and a rotating loader, then launches updateChecker
 * with the current version and callbacks that share one ResultHolder. Later steps go through
 * companion functions that take the activity. startLoading launches two jobs and checks
 * credentials, and showBanners swaps the layout to a banner pager. loadAllContent runs five IO
 * stages in order before going to main. checkCredentials reads the saved login and launches either
 * a settings task or a startup job. Both exits start MainActivity with different extras, cancel
 * the banner timer and finish.
 */
package com.syrenor.neobox.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.syrenor.neobox.api.BrandingCache
import com.syrenor.neobox.databinding.ActivitySplashBannerBinding
import com.syrenor.neobox.databinding.ActivitySplashBinding
import com.syrenor.neobox.model.SplashBanner
import com.xuidev.newbox.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionLambda
import unnamed.AuthRepository
import unnamed.BannerPageChangeListener
import unnamed.BannerPagerAdapter
import unnamed.CryptoUtils
import unnamed.SharedLambdas
import unnamed.FeaturedCache
import unnamed.loadSportsLogosCoroutine
import unnamed.ResultCallback
import unnamed.ResultHolder
import unnamed.ScheduledTask
import unnamed.SplashBackgroundLoader
import unnamed.SplashInitializer
import unnamed.loadMoviesSplash
import unnamed.SplashLoadCoroutine2
import unnamed.SplashLogoJob
import unnamed.SplashPreloader
import unnamed.loadSplashSettings
import unnamed.SplashStartupJob
import unnamed.updateChecker

/**
 * Silences the lint warning about implementing a custom splash activity.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    lateinit var splashBinding: ActivitySplashBinding
    lateinit var bannerBinding: ActivitySplashBannerBinding
    lateinit var authRepository: AuthRepository
    lateinit var configRepository: FeaturedCache

    var username: String? = null
    var password: String? = null
    /**
     * Set once the banner layout replaces the splash layout. After that, showStatus returns early
     * because splashBinding's views are no longer on screen.
     */
    var bannersShown = false
    /**
     * Main-looper handler that drives the banner timer. goToMain, goToLogin and onDestroy all
     * remove advanceBannerTask from it.
     */
    val handler = Handler(Looper.getMainLooper())

    var unusedIndex = 0
    var banners: List<SplashBanner> = emptyList()

    /**
     * Posted to the handler by showBanners, first after the first banner's duration.
     */
    val advanceBannerTask = ScheduledTask(13, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        splashBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(splashBinding.root)

        // Apply branding logo from cache
        BrandingCache.applyLogo(this, splashBinding.ivLogo)

        authRepository = AuthRepository.getInstance(this)
        configRepository = FeaturedCache.getInstance(this)

        setupWindowInsets()

        val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_loading)
        // These binding fields are nullable because the views are not in every layout variant, so
        // a missing view is simply skipped.
        splashBinding.ivLoading?.startAnimation(rotateAnimation)

        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            // Shows the version name, or empty text if the package lookup throws.
            splashBinding.tvVersion?.text = pInfo.versionName
        } catch (e: Exception) {
            splashBinding.tvVersion?.text = ""
        }

        // A single holder shared by onResult and onAction, so both callbacks see the same state.
        val resultHolder = ResultHolder()
        val onResult = ResultCallback(5, resultHolder, this)
        val defaultCallback = SharedLambdas.UPDATE_RESULT
        val onAction = ActionLambda(7, resultHolder, this)
        // Uses the flags overload on API 33 and up and the deprecated one below. It falls back to
        // "1.0" when the name is null or the lookup throws.
        val currentVersion = try {
            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(packageName, 0)
            }
            info.versionName ?: "1.0"
        } catch (e: Exception) {
            "1.0"
        }
        lifecycleScope.launch(
            block = { updateChecker(currentVersion, { onResult.invoke(it) }, defaultCallback, { onAction.invoke() }) }
        )
    }

    fun setupWindowInsets() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val decorView = window.decorView
        val insetsController = WindowInsetsControllerCompat(window, decorView)
        insetsController.hide(WindowInsetsCompat.Type.systemBars())
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    private fun showBanners(banners: List<SplashBanner>) {
        // Once banners are shown, status text updates are suppressed
        bannersShown = true

        this.banners = banners
        // Replacing the content view detaches every splashBinding view. System bars are hidden
        // again afterwards.
        bannerBinding = ActivitySplashBannerBinding.inflate(layoutInflater)
        setContentView(bannerBinding.root)
        setupWindowInsets()

        bannerBinding.let { binder ->
            val adapter = BannerPagerAdapter(this, this.banners)
            binder.bannerPager.adapter = adapter

            // A single banner gets no dots, no page callback and no timer.
            if (this.banners.size > 1) {
                // Setup pagination dots dynamically
                val dotsCount = this.banners.size
                bannerBinding.dotsLayout?.let { dots ->
                    dots.removeAllViews()
                    for (i in 0 until dotsCount) {
                        val dot = android.view.View(this)
                        // These sizes are raw pixels, so each dot is 8×8 px with 4 px on each
                        // side.
                        val params = LinearLayout.LayoutParams(8, 8)
                        params.marginStart = 4
                        params.marginEnd = 4
                        dot.layoutParams = params
                        dot.setBackgroundResource(
                            if (i == 0) R.drawable.dot_selected else R.drawable.dot_unselected
                        )
                        dots.addView(dot)
                    }
                }

                binder.bannerPager.registerOnPageChangeCallback(BannerPageChangeListener(this))

                // Duration is in seconds, so a value of 7 gives 7000 ms before the first advance.
                val firstDuration = this.banners.firstOrNull()?.let { it.duration.toLong() * 1000L } ?: 5000L
                handler.postDelayed(advanceBannerTask, firstDuration)
            }
        }

        // Banners are displayed — now run the credential check
        checkCredentials()
    }

    fun checkCredentials() {
        // Missing keys fall back to defaults, and each value then passes through
        // CryptoUtils.decryptIfEncoded before the checks below.
        val prefs = getSharedPreferences("login_prefs", MODE_PRIVATE)
        val savedUsername = prefs.getString("username", "demo_user") ?: "demo_user"
        val savedPassword = prefs.getString("password", "PASSWORD_PLACEHOLDER") ?: "PASSWORD_PLACEHOLDER"

        username = CryptoUtils.decryptIfEncoded(savedUsername)
        password = CryptoUtils.decryptIfEncoded(savedPassword)

        // A null or empty result on either value launches SplashSettingsTask instead of signing
        // in.
        if (username.isNullOrEmpty() || password.isNullOrEmpty()) {
            lifecycleScope.launch { loadSplashSettings() }
            return
        }

        // Copying the mutable properties into locals lets Kotlin smart-cast them to non-null for
        // SplashStartupJob.
        val user = username
        val pass = password
        if (user != null && pass != null) {
            lifecycleScope.launch { SplashStartupJob(this@SplashActivity, user, pass).invoke() }
            return
        }
        goToLogin()
    }

    fun goToMain(username: String?, password: String?) {
        // The timer is cancelled first so the banner task cannot run on a finishing activity.
        // finish keeps back from returning to the splash.
        handler.removeCallbacks(advanceBannerTask)
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("USERNAME", username)
        intent.putExtra("PASSWORD", password)
        intent.putExtra("LOGGED_IN", true)
        startActivity(intent)
        finish()
    }

    fun goToLogin() {
        handler.removeCallbacks(advanceBannerTask)
        val intent = Intent(this, MainActivity::class.java)
        // Same target as goToMain, but it sends SHOW_LOGIN and LOGGED_IN=false and passes no
        // credentials.
        intent.putExtra("SHOW_LOGIN", true)
        intent.putExtra("LOGGED_IN", false)
        startActivity(intent)
        finish()
    }

    fun showStatus(text: String) {
        if (bannersShown) return  // Don't update UI while banners are showing
        // Posted to the UI thread so callers on any thread can update the label.
        runOnUiThread {
            splashBinding.let { binder ->
                binder.tvLoadingStatus.text = text
                binder.tvLoadingStatus.visibility = android.view.View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending advance so it cannot fire after destruction.
        handler.removeCallbacks(advanceBannerTask)
    }

    companion object {
        /**
         * Covers today through 14 days later, 15 days inclusive, as two yyyyMMdd keys joined by a
         * hyphen.
         */
        fun buildDateRange(activity: SplashActivity): String {
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val calendar = Calendar.getInstance()
            val startDate = sdf.format(calendar.time)
            calendar.add(Calendar.DAY_OF_YEAR, 14)
            val endDate = sdf.format(calendar.time)
            return "$startDate-$endDate"
        }

        /**
         * Each stage waits on the IO dispatcher before the next begins, with its status text set
         * just before. Any exception skips the remaining stages, but goToMain is still reached.
         */
        suspend fun loadAllContent(activity: SplashActivity, username: String, password: String) {
            try {
                activity.showStatus("Carregando canais...")
                withContext(Dispatchers.IO) { SplashLoadCoroutine2(activity).invoke() }

                activity.showStatus("Carregando filmes e s\u00e9ries...")
                withContext(Dispatchers.IO) { activity.loadMoviesSplash() }

                activity.showStatus("Carregando destaques...")
                withContext(Dispatchers.IO) { SplashInitializer(this, activity).invoke() }

                activity.showStatus("Carregando jogos...")
                withContext(Dispatchers.IO) { loadSportsLogosCoroutine(activity) }

                activity.showStatus("Finalizando...")
                withContext(Dispatchers.IO) { SplashPreloader(activity).load() }

                activity.goToMain(username, password)
            } catch (_: Exception) {
                activity.goToMain(username, password)
            }
        }

        fun startLoading(activity: SplashActivity) {
            // Both jobs run concurrently and are not awaited, so checkCredentials runs
            // immediately.
            activity.lifecycleScope.launch { SplashBackgroundLoader(activity).invoke() }
            activity.lifecycleScope.launch { SplashLogoJob(activity).invoke() }
            activity.checkCredentials()
        }

        /**
         * Public entry point to the private showBanners for callers outside the class.
         */
        fun showBanners(activity: SplashActivity, banners: List<SplashBanner>) {
            activity.showBanners(banners)
        }
    }
}

/*
 * Presents seven cards that each open a section through the host activity. onAttach keeps the
 * context as listener when it is an ActivityListener. onViewCreated reads the current id and name from
 * Credentials and installs click, focus and key handlers on the cards. openSection wraps
 * its arguments in a SectionOpenAction for the host. The listener is cleared in onDetach and the
 * binding in onDestroyView, so openSection does nothing outside the attached period.
 */
package com.syrenor.neobox.ui;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.syrenor.neobox.databinding.FragmentHotBinding;

import java.util.Iterator;

import unnamed.HotClickListener;
import unnamed.Credentials;
import unnamed.FocusChangeListener;
import unnamed.ActivityListener;
import unnamed.KeyHandler;
import unnamed.SectionOpenAction;
import unnamed.UnitSupplier;

public final class HotFragment extends Fragment {
    public static final int DEFAULT_FLAG;

    public FragmentHotBinding binding;
    public ActivityListener listener;
    /**
     * Both start empty and stay empty until onViewCreated copies them from Credentials.
     */
    public String selectedId;
    public String selectedName;

    static {
        DEFAULT_FLAG = 0;
    }

    public HotFragment() {
        super();
        this.selectedId = "";
        this.selectedName = "";
    }

    /** Bits of {@code n} mark arguments that fall back to their defaults (null, false). */
    public static void openSection(final HotFragment hotFragment, String s, boolean b, final int n) {
        // For example, n = 3 resets both arguments, n = 1 only nulls s, and n = 0 keeps the
        // caller's values.
        if ((n & 0x1) != 0x0) {
            s = null;
        }
        if ((n & 0x2) != 0x0) {
            b = false;
        }
        // With no listener (before attach, after detach, or when the host is not an ActivityListener)
        // the call does nothing. Otherwise the host is cast to MainActivity, so any other
        // ActivityListener host would throw ClassCastException.
        final ActivityListener listener = hotFragment.listener;
        if (listener != null) {
            SectionOpenAction action = new SectionOpenAction(hotFragment, s, b);
            ((MainActivity) listener).checkParentalControl(action, UnitSupplier.ZERO);
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.binding = FragmentHotBinding.inflate(layoutInflater, viewGroup, false);
        return this.binding.rootView;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.selectedId = Credentials.getUsername();
        this.selectedName = Credentials.getPassword();
        this.binding.cardBanner.setOnClickListener(new HotClickListener(this, 0));
        this.binding.cardPoster1.setOnClickListener(new HotClickListener(this, 1));
        this.binding.cardPoster2.setOnClickListener(new HotClickListener(this, 2));
        this.binding.cardFilmes.setOnClickListener(new HotClickListener(this, 3));
        this.binding.cardSeries.setOnClickListener(new HotClickListener(this, 4));
        this.binding.cardFavoritos.setOnClickListener(new HotClickListener(this, 5));
        this.binding.cardTodos.setOnClickListener(new HotClickListener(this, 6));
        final CardView[] cards = new CardView[7];
        cards[0] = this.binding.cardBanner;
        cards[1] = this.binding.cardPoster1;
        cards[2] = this.binding.cardPoster2;
        cards[3] = this.binding.cardFilmes;
        cards[4] = this.binding.cardSeries;
        cards[5] = this.binding.cardFavoritos;
        cards[6] = this.binding.cardTodos;
        // Every card gets its own FocusChangeListener instance, all built with the same arguments.
        final Iterator iterator = CollectionsKt.listOf(cards).iterator();
        while (iterator.hasNext()) {
            ((CardView) iterator.next()).setOnFocusChangeListener(new FocusChangeListener(5, this));
        }
        // Only the banner and the two posters get key handlers; the other four cards use default
        // key handling.
        this.binding.cardBanner.setOnKeyListener(new KeyHandler(this, 0));
        this.binding.cardPoster1.setOnKeyListener(new KeyHandler(this, 1));
        this.binding.cardPoster2.setOnKeyListener(new KeyHandler(this, 2));
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // A host that is not an ActivityListener leaves listener null, which makes openSection a no-op.
        if (context instanceof ActivityListener) {
            this.listener = (ActivityListener) context;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing the reference stops the fragment from holding the activity it was detached
        // from.
        this.listener = null;
    }
}

/*
 * Binds the activity_main layout, which holds a ViewPager and a BottomNavigationView under a
 * LinearLayout root. bind finds both by id, first view_pager and then bottom_navigation_view, and
 * builds the binding only if both are present; otherwise it throws with the missing id's resource
 * name. inflate always inflates detached and adds the root to the parent itself, so bind receives
 * the layout's root.
 */
package com.teltavik.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixdzs.tw.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager, @NonNull BottomNavigationView bottomNavigationView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.bottomNavigationView = bottomNavigationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the root's layout params fit it; attaching here would make inflate
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // Both views were found; the root is cast to LinearLayout, which the layout's root tag has
      // to match.
      return new ActivityMainBinding((LinearLayout) rootView, viewPager, bottomNavigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

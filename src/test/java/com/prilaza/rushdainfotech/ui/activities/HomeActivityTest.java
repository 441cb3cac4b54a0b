package com.prilaza.rushdainfotech.ui.activities;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.prilaza.rushdainfotech.Await;
import com.prilaza.rushdainfotech.R;

import newsserver.NewsServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
  @BeforeClass public static void server() throws Exception {
    NewsServer.start();
  }

  @Test public void launcherIntentShowsTheHomeFeed() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    TextView title = activity.findViewById(R.id.newsTitle);
    Await.until(() -> title.getText().length() > 0);
    assertEquals("Home side wins the cup final 2\u20131", title.getText().toString());
  }
}

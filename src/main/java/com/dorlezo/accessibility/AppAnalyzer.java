/*
 * Accessibility service that, for each event it accepts, walks the event's window from its root,
 * builds a string of view ids, and uses the hash of that string to look up a cached entry and an
 * analysis target before running an AnalysisTask. Events are dropped while the screen is off, when
 * they come too soon after the last accepted one, or while analysis is disabled; events from the
 * app itself or the system UI instead reset analysis state and both stored results. The node lists
 * in WalkedWindowNodes are replaced per event and filled by collectViewIds. onCreate registers the
 * service with the session tracker and a lock receiver, onDestroy undoes both, and onEvent fills
 * using currentResult.
 */
package com.dorlezo.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.content.ContextCompat;
import androidx.core.view.accessibility.AccessibilityEventCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.dorlezo.analysis.engine.result.AnalysisResult;
import com.dorlezo.analysis.model.target.AnalysisTarget;
import com.dorlezo.analysis.model.target.form.LoginForm;
import com.dorlezo.broadcasting.LockReceiver;
import com.dorlezo.cache.application.analysis.model.AnalysisCacheEntry;
import com.dorlezo.cache.application.analysis.store.AnalysisCache;
import com.dorlezo.core.CoreSessionFactory;
import com.dorlezo.events.fill.UserChoiceEvent;
import com.dorlezo.logging.Logger;
import com.dorlezo.managers.AnalysisManager;
import com.dorlezo.managers.FillManager;
import com.dorlezo.services.ServiceLauncher;
import com.dorlezo.util.BuildFlags;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.LogSettings;
import com.dorlezo.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class AppAnalyzer
  extends AccessibilityService
{
  public static final String LOG_TAG = AppAnalyzer.class.getSimpleName();
  /**
   * Static, so shared by every instance; written only through setAnalysisRunning.
   */
  private static boolean analysisRunning = false;
  /**
   * Package-visible; in this class it is cleared for ignored packages and passed to FillManager by
   * onEvent, where it may therefore be null.
   */
  AnalysisResult currentResult;
  /**
   * Wall-clock milliseconds of the last event that passed the frequency throttle; starts at zero
   * so the first event always passes.
   */
  private long lastEventTime = 0L;
  private LockReceiver lockReceiver;
  AnalysisManager analysisManager;
  private PowerManager powerManager;
  AnalysisResult previousResult;
  private FillManager fillManager;
  
  /**
   * Walks the tree depth-first and records every node and clickable node in
   * WalkedWindowNodes. The focused index points to the last clickable node that was
   * focused.
   */
  @SuppressLint({"NewApi"})
  private StringBuilder collectViewIds(AccessibilityNodeInfoCompat paramAccessibilityNodeInfoCompat, StringBuilder paramStringBuilder)
  {
    if (paramAccessibilityNodeInfoCompat != null)
    {
      // Every non-null node is recorded, the starting root included, before its children.
      WalkedWindowNodes.getNodes().add(paramAccessibilityNodeInfoCompat);
      // Each supported package name overwrites the previous one, so the last supported node in
      // walk order decides.
      if ((paramAccessibilityNodeInfoCompat.getPackageName() != null) && (StringUtils.isSupportedPackage(paramAccessibilityNodeInfoCompat.getPackageName().toString()))) {
        WalkedWindowNodes.setPackageName(paramAccessibilityNodeInfoCompat.getPackageName().toString());
      }
      if (paramAccessibilityNodeInfoCompat.getViewIdResourceName() != null) {
        paramStringBuilder.append(paramAccessibilityNodeInfoCompat.getViewIdResourceName());
      }
      if (paramAccessibilityNodeInfoCompat.isClickable())
      {
        WalkedWindowNodes.getClickableNodes().add(paramAccessibilityNodeInfoCompat);
        // The index is taken right after the add, so it is that node's position: if the third
        // clickable node found is focused, the index becomes 2. A later focused clickable node
        // overrides it.
        if (paramAccessibilityNodeInfoCompat.isFocused()) {
          WalkedWindowNodes.setFocusedIndex(WalkedWindowNodes.getClickableNodes().size() - 1);
        }
      }
      int j = paramAccessibilityNodeInfoCompat.getChildCount();
      int i = 0;
      while (i < j)
      {
        if (paramAccessibilityNodeInfoCompat.getChild(i) != null) {
          // A child with a view id starts its own builder with ", " so ids come out
          // comma-separated; a child without one starts empty, and its descendants still add their
          // own separators. For root id "root" with children "user" and an unnamed view holding
          // "pass", the result is "root, user, pass".
          paramStringBuilder.append(collectViewIds(paramAccessibilityNodeInfoCompat.getChild(i), new StringBuilder(paramAccessibilityNodeInfoCompat.getChild(i).getViewIdResourceName() != null ? ", " : "")));
        }
        i += 1;
      }
    }
    // A null node leaves the builder unchanged.
    return paramStringBuilder;
  }
  
  /**
   * Field details are printed only when a result exists, and the target is cast to LoginForm, so
   * any other target type throws there; the catch logs that, and the footer line in finally is
   * written in every case.
   */
  private void printResult(AnalysisResult paramAnalysisResult)
  {
    try
    {
      Logger.verbose(LOG_TAG, "---------------------------------------------------------------------");
      Logger.info(LOG_TAG, "Analysis finished ");
      Log.d("DL", "Analyzer - Analysis finished, result:" + paramAnalysisResult);
      Logger.debug(LOG_TAG, "Result obtained: " + paramAnalysisResult);
      if ((paramAnalysisResult != null) && (paramAnalysisResult.hasResult()))
      {
        Logger.debug(LOG_TAG, "Result obtained: " + paramAnalysisResult.getState().name());
        Log.d("DL", "Analyzer - Result obtained: " + paramAnalysisResult.getState().name());
        Logger.debug(LOG_TAG, "Result type: " + paramAnalysisResult.getTarget().getType().name());
        Logger.debug(LOG_TAG, "Result Login getLabel: " + ((LoginForm)paramAnalysisResult.getTarget()).getLoginField().getLabel());
        Logger.debug(LOG_TAG, "Result Login getClassName: " + ((LoginForm)paramAnalysisResult.getTarget()).getLoginField().getNode().getClassName());
        Logger.debug(LOG_TAG, "Result Login getText: " + ((LoginForm)paramAnalysisResult.getTarget()).getLoginField().getNode().getText());
        Logger.debug(LOG_TAG, "Result Login getViewIdResourceName: " + ((LoginForm)paramAnalysisResult.getTarget()).getLoginField().getNode().getViewIdResourceName());
        Logger.debug(LOG_TAG, "Result Login getContentDescription: " + ((LoginForm)paramAnalysisResult.getTarget()).getLoginField().getNode().getContentDescription());
        Logger.verbose(LOG_TAG, "Result password getLabel: " + ((LoginForm)paramAnalysisResult.getTarget()).getPasswordField().getLabel());
        Logger.verbose(LOG_TAG, "Result password getClassName: " + ((LoginForm)paramAnalysisResult.getTarget()).getPasswordField().getNode().getClassName());
        // The password value itself is masked so it never reaches the logs
        Logger.verbose(LOG_TAG, "Result password getText: " + (((LoginForm)paramAnalysisResult.getTarget()).getPasswordField().getNode().getText() == null ? "null" : "***"));
        Logger.verbose(LOG_TAG, "Result password getViewIdResourceName: " + ((LoginForm)paramAnalysisResult.getTarget()).getPasswordField().getNode().getViewIdResourceName());
        Logger.verbose(LOG_TAG, "Result password getContentDescription: " + ((LoginForm)paramAnalysisResult.getTarget()).getPasswordField().getNode().getContentDescription());
        Logger.warn(LOG_TAG, "Result button getLabel: " + ((LoginForm)paramAnalysisResult.getTarget()).getButtonField().getLabel());
        Logger.warn(LOG_TAG, "Result button getClassName: " + ((LoginForm)paramAnalysisResult.getTarget()).getButtonField().getNode().getClassName());
        Logger.warn(LOG_TAG, "Result button getText: " + ((LoginForm)paramAnalysisResult.getTarget()).getButtonField().getNode().getText());
        Logger.warn(LOG_TAG, "Result button getViewIdResourceName: " + ((LoginForm)paramAnalysisResult.getTarget()).getButtonField().getNode().getViewIdResourceName());
        Logger.warn(LOG_TAG, "Result button getContentDescription: " + ((LoginForm)paramAnalysisResult.getTarget()).getButtonField().getNode().getContentDescription());
      }
      return;
    }
    catch (Exception localException)
    {
      Logger.info("error printing result :" + localException.getMessage());
      return;
    }
    finally
    {
      Logger.verbose(LOG_TAG, "---------------------------- ANALYSIS ENDED -------------------------");
    }
  }
  
  public static void setAnalysisRunning(boolean paramBoolean)
  {
    analysisRunning = paramBoolean;
  }
  
  /**
   * The arguments are reordered for the AnalysisTask constructor, which takes the cache entry
   * before the node, and the target is passed as the only element of execute's array.
   */
  private void runAnalysisTask(boolean paramBoolean, AccessibilityNodeInfoCompat paramAccessibilityNodeInfoCompat, AnalysisCacheEntry paramAnalysisCacheEntry, AnalysisTarget paramAnalysisTarget)
  {
    new AnalysisTask(this, paramBoolean, paramAnalysisCacheEntry, paramAccessibilityNodeInfoCompat).execute(new AnalysisTarget[] { paramAnalysisTarget });
  }
  
  @Override
  public void onAccessibilityEvent(AccessibilityEvent paramAccessibilityEvent)
  {
    // Starts empty because a null package name makes toString throw; the empty catch keeps "" for
    // the log line.
    String localObject = "";
    try
    {
      localObject = paramAccessibilityEvent.getPackageName().toString();
    }
    catch (Exception localException) {}
    Logger.info("APPFILL", "Starting ANALYSIS for : " + localObject);
    if (BuildFlags.throttleWhenScreenOff)
    {
      // Fetched once and cached; "power" is the power service name.
      if (this.powerManager == null) {
        this.powerManager = ((PowerManager)getSystemService("power"));
      }
      if (!DeviceUtils.isScreenOn(this.powerManager))
      {
        Logger.verbose(LOG_TAG, "Screen is off, analysis throttled");
        return;
      }
    }
    if (BuildFlags.throttleFrequentEvents)
    {
      long l = Calendar.getInstance().getTimeInMillis();
      // Type 8 is a view-focus event, which bypasses the throttle. Any other event within 100 ms
      // of the last accepted one is dropped without moving lastEventTime: after an accepted event
      // at 1000, one at 1050 is dropped and one at 1120 passes. Math.abs also drops events that
      // appear up to 100 ms earlier when the clock moves back.
      if ((paramAccessibilityEvent.getEventType() != 8) && (Math.abs(l - this.lastEventTime) < 100L))
      {
        Logger.verbose(LOG_TAG, "Too short time between events, analysis throttled");
        return;
      }
      this.lastEventTime = l;
    }
    Logger.verbose(LOG_TAG, "onAccessibilityEvent");
    // Set before the package and disable checks, so ignored events count too.
    LogSettings.accessibilityEventReceived = true;
    if (("com.dorlezo".equals(paramAccessibilityEvent.getPackageName())) || ("com.android.systemui".equals(paramAccessibilityEvent.getPackageName())))
    {
      Logger.verbose(LOG_TAG, "Whitelisted detected. ignoring");
      // Resetting the manager and both results means filling cannot reuse a form found earlier.
      AnalysisManager.reset();
      this.currentResult = null;
      this.previousResult = null;
      return;
    }
    if (DebugUtils.isAnalysisDisabled()) {
      return;
    }
    // Fresh lists so nodes from the previous window do not mix into this walk.
    WalkedWindowNodes.setNodes(new ArrayList());
    WalkedWindowNodes.setClickableNodes(new ArrayList());
    AccessibilityNodeInfoCompat source = AccessibilityEventCompat.asRecord(paramAccessibilityEvent).getSource();
    if (source == null)
    {
      Logger.verbose(LOG_TAG, "Something is wrong, source is null, ignoring analysis call.");
      return;
    }
    try
    {
      // Walk up to the root node of the window
      while (source.getParent() != null) {
        source = source.getParent();
      }
      String packageName = (source != null) && (source.getPackageName() != null) ? source.getPackageName().toString() : "";
      // Only view ids enter the hash, so the same layout with different text gives the same key
      // for the cache lookup and the analysis target.
      String viewIdsHash = StringUtils.hash(collectViewIds(source, new StringBuilder()).toString());
      AnalysisCacheEntry entry = AnalysisCache.getInstance().getEntry(this, packageName, viewIdsHash);
      // Whether this is a view-focus event is passed on to the task.
      boolean bool = paramAccessibilityEvent.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED;
      Logger.info("Accessibility event");
      runAnalysisTask(bool, source, entry, WalkedWindowNodes.getAnalysisTarget(viewIdsHash));
    }
    catch (Exception localException)
    {
      Logger.debug("Error in accessibility service ", localException);
    }
  }
  
  @Override
  public void onCreate()
  {
    // Registers with the session tracker that the application class gave CoreSessionFactory; the
    // lock receiver is not exported, so other apps cannot send it the action.
    super.onCreate();
    Logger.verbose(LOG_TAG, "----------------------------------onCreate() service----------------------------------");
    this.analysisManager = new AnalysisManager();
    this.lockReceiver = new LockReceiver();
    this.fillManager = new FillManager();
    CoreSessionFactory.getSessionTracker().register(this);
    ServiceLauncher.launch();
    Log.d("DL", "Analyzer - onCreate");
    ContextCompat.registerReceiver(this, this.lockReceiver, new IntentFilter("com.dorlezo.AUTHORISE_LOCK"), ContextCompat.RECEIVER_NOT_EXPORTED);
  }
  
  @Override
  public void onDestroy()
  {
    // Reverses onCreate's registrations; unregisterReceiver relies on the receiver registered
    // there.
    super.onDestroy();
    CoreSessionFactory.getSessionTracker().unregister(this);
    unregisterReceiver(this.lockReceiver);
    Logger.verbose(LOG_TAG, "----------------------------------onDestroy() service----------------------------------");
  }
  
  public void onEvent(UserChoiceEvent paramUserChoiceEvent)
  {
    Logger.verbose(LOG_TAG, "Received user choice from BUS, processing : " + paramUserChoiceEvent.getChoice());
    // Uses currentResult as it stands at this moment, which a later ignored event may have cleared
    // to null.
    this.fillManager.fill(getApplicationContext(), this.currentResult, paramUserChoiceEvent.getChoice());
  }
  
  @Override
  public void onInterrupt() {}
}

/*
 * Supplies application metadata to Titanium through the ITiAppInfo interface. Every getter returns
 * a hard-coded constant, so nothing is computed or read at run time and repeated calls always give
 * the same result.
 */
package com.alremex.functionalflex;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class FunctionalFlexAppInfo implements ITiAppInfo
{
  private static final String LCAT = "AppInfo";

  /**
   * The application argument is neither stored nor used, and the object holds no state.
   */
  public FunctionalFlexAppInfo(TiApplication app)
  {
  }

  public String getDeployType()
  {
    return "production";
  }
  public String getId()
  {
    return "com.alremex.functionalflex";
  }
  public String getName()
  {
    return "Example Fitness";
  }
  public String getVersion()
  {
    return "5.7.0";
  }
  public String getPublisher()
  {
    return "Example Publisher";
  }
  public String getUrl()
  {
    return "http://www.publisher.example";
  }
  public String getCopyright()
  {
    return "2014 Copyright Example Company Ltd.";
  }
  public String getDescription()
  {
    return "not specified";
  }
  public String getIcon()
  {
    return "appicon.png";
  }
  /**
   * Analytics is reported as disabled; changing this means editing the constant here.
   */
  public boolean isAnalyticsEnabled()
  {
    return false;
  }
  public String getGUID()
  {
    return "00000000-0000-0000-0000-000000000000";
  }
  public boolean isFullscreen()
  {
    return false;
  }

  @Override
  public String getBuildType() {
    return "";
  }
}

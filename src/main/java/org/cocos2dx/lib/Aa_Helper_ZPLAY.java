/*
 * Android status helpers that work from the running Cocos2dxActivity context. One reports whether
 * any network connection is up, and the other returns the app's version name. Both log their
 * result under the same tag and fall back to false or an empty string when the service or package
 * lookup gives nothing.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class Aa_Helper_ZPLAY {
    /**
     * Scans every entry from getAllNetworkInfo and returns true at the first one in the CONNECTED
     * state. A null ConnectivityManager, a null or empty array, or no connected entry all give
     * false.
     */
    public static boolean isNetwork()//判断有无网络 。
    {
        boolean ret = false;
        //获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivity = (ConnectivityManager)Cocos2dxActivity.getContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null)
        {
            Log.e("========== ALEXDOE ===========", "----------------Helper_isNetwork():"+ret);
        }
        else
        {
            //获取网络连接管理的对象
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null && info.length > 0)
            {
                //判断当前网络是否已经连接
                for (int i = 0; i < info.length; i++)
                {
                    // Prints each network's state and type name before testing it.
                    System.out.println(i + "===\u9418\u8bb9\u62f7?===" + info[i].getState());
                    System.out.println(i + "===\u7eeb\u8bf2\u7037===" + info[i].getTypeName());
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        ret =  true;

                        Log.e("========== ALEXDOE ===========", "----------------Helper_isNetwork():"+ret);
                        // Returns at the first connected network, so networks after it are neither
                        // printed nor checked.
                        return true;
                    }
                }
            }

            Log.e("========== ALEXDOE ===========", "----------------Helper_isNetwork():"+ret);
        }

        return ret;

    }

    /**
     * Reads the versionName of this app's own package. If the lookup throws, the exception is
     * printed and the empty string is returned.
     */
    public static String GetVersion()
    {
        String versionName = "";
        try
        {
            PackageManager pm = Cocos2dxActivity.getContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(Cocos2dxActivity.getContext().getPackageName(), 0);
            versionName = packageInfo.versionName;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        Log.e("========== ALEXDOE ===========", "----------------Helper_GetVersion():"+versionName);
        return versionName;
    }
}

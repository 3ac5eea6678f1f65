/*
 * Implements the Kroll asset decryption hook by answering every readAsset request with null,
 * whatever path is asked for.
 */
package com.alremex.functionalflex;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset decryptor. This build packs no encrypted assets, so no path is decrypted.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
    @Override
    public String readAsset(String path)
    {
        return null;
    }
}

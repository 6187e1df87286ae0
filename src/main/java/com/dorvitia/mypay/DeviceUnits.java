/*
 * Computes an MD5 hex fingerprint of this app's first signing certificate. It scans the installed
 * packages for the one whose name matches the context's package.
 */
package com.dorvitia.mypay;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;

public class DeviceUnits {
	/**
	 * Returns null when no installed package matches; otherwise the loop stops at the first match.
	 */
	public static String getSign(Context pContext) {
		List<PackageInfo> apps = pContext.getPackageManager().getInstalledPackages(PackageManager.GET_SIGNATURES);
		   Iterator<PackageInfo> iter = apps.iterator();  
		   String info = null;  
		   while(iter.hasNext()){  
		       PackageInfo packageinfo = iter.next();  
		       String packageName=packageinfo.packageName;		      
		       if(packageName.equals(pContext.getPackageName())){
		       
		       info = toMd5(packageinfo.signatures[0].toByteArray());  
		       System.out.println("info-------------------"+info);
		       break;  
		       }
		   }  
		return info;
	}
	
	/**
	 * MD5 must be available on every Java platform, so the checked exception is only rethrown as
	 * an unchecked one.
	 */
	private static String toMd5(byte[] bytes) {
		try {
			MessageDigest algorithm = MessageDigest.getInstance("MD5");
			algorithm.reset();
			algorithm.update(bytes);
			return toHexString(algorithm.digest(), "");
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}
	private static String toHexString(byte[] bytes, String separator) {
		StringBuilder hexString = new StringBuilder();
		for (byte b : bytes) {
			// Each byte is masked to 0..255 and written without zero padding, so 0x0A becomes "a"
			// and -13 (0xF3) becomes "f3". The output length therefore varies.
			hexString.append(Integer.toHexString(0xFF & b)).append(separator);
		}
		return hexString.toString();
	}
}

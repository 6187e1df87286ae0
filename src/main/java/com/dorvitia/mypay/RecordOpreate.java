/*
 * Stores string values in the private SharedPreferences file named by gameData. init must run
 * first, because saveData and getData use the context it stores. On a first run, when the gameData
 * key is absent, init writes "true" there and seeds jihuo with "false" and totalMoey with "0".
 */
package com.dorvitia.mypay;

import android.content.Context;
import android.content.SharedPreferences;

public class RecordOpreate {
	public String gameData = "gamedata";
	public String jihuo = "jihuo";//激活 //true 激活  false 失活
	static public   String totalMoey = "totalMoey";
	
    public static RecordOpreate instance;
    Context context;
    
    public void init(Context context){
    	this.context=context;
    	RecordOpreate.instance=this;
    	
		String data = getData(gameData);
		if (data == null) {
			// 激活初始化
			saveData(gameData, "true");
			initGame();
		}else{
			data = getData(gameData);
			if(data.equals("true")){
			}else{
			}
		}
    }
    
    /**
     * An instance created here has no context, so init must be called on it before saveData or
     * getData. init also replaces instance with the object it runs on.
     */
    public static RecordOpreate getInstance(){
    	if (null==instance) {
    		instance=new RecordOpreate();
		}
    	                           
    	return instance;
    }
    
    private  void initGame() {
    	saveData(jihuo, "false");
    	saveData(totalMoey, "0");
    }
    

    /**
     * 激活
     */
    private  void jihuoGame() {
    	saveData(jihuo, "true");
    }
    
    public void saveData(String key,String data){
		SharedPreferences saveDataKey = context.getSharedPreferences(gameData, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = saveDataKey.edit();
		edit.putString(key,data);
		// commit writes synchronously and returns after the store is updated.
		edit.commit();
    }
    
    
    public String getData(String key){
		SharedPreferences loadDataKey = context.getSharedPreferences(gameData, Context.MODE_PRIVATE);
		// Returns null for a missing key, which init uses to detect a first run.
		String data = loadDataKey.getString(key, null);
		return data;
    }
}

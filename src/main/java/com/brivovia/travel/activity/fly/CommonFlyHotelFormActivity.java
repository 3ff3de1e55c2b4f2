/*
 * Lets the user view, add, edit, delete and pick saved flight passengers, hotel guests or
 * contacts, or saved credit cards, in a mode chosen by the "CurrentActivityType" intent extra.
 * onCreate finds the views, init turns the mode into personType, CardType and ismanager and builds
 * the adapter, and loadPerson then fills the list, from FlyHotelMission when a login token exists
 * or from the local "Person" SQLite table when it does not. Add and edit screens are started with
 * requestCode, and their results come back through onActivityResult into ControlPerson, which
 * either writes the local table and reloads or calls the server in a background task. In select
 * modes the ok button returns the checked people to the caller; in manage modes the manage and
 * cancel buttons switch the adapter's delete mode on and off. Token, LoginID, personType and the
 * adapter are shared by every task and listener, so init must run before loadPerson.
 */
package com.brivovia.travel.activity.fly;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.brivovia.travel.R;
import com.brivovia.travel.activity.adapter.fly.CommonFlyHotelFormAdapter;
import com.brivovia.travel.activity.common.ActivityMange;
import com.brivovia.travel.activity.common.TravelApplication;
import com.brivovia.travel.base.DmzActivity;
import com.brivovia.travel.db.PersonDBHelper;
import com.brivovia.travel.mission.fly.FlyHotelMission;
import com.brivovia.travel.protos.AirHotelProtos.CreditCard;
import com.brivovia.travel.protos.AirHotelProtos.Person;
import com.brivovia.travel.protos.AirHotelProtos.PersonAgeType;
import com.brivovia.travel.protos.AirHotelProtos.PersonGender;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 飞机酒店常用人员的管理
 */
public class CommonFlyHotelFormActivity extends DmzActivity {
	
	/**
	 * Set to this activity in onCreate and used for every database helper, Toast and Intent built
	 * here.
	 */
	private Context        	mContext;
	/**
	 * Read from the starting intent in init; every branch calls equals on it, so the intent is
	 * expected to carry this extra.
	 */
	private String 			CurrentActivityType="";
	/**
	 * True in the manage modes: hides the ok button, shows the manage button and stops refresh
	 * from opening the add screen when the list is empty.
	 */
	private boolean 		ismanager=false;
	/**
	 * Same list object that the adapter is built with; loadPerson and DeletePerson clear and
	 * refill it rather than replace it, and refresh checks its size.
	 */
	private List<Person> 	LocalPersonList=new ArrayList<Person>(); //人员的
	/**
	 * Replaced by a new list on loadPerson's background thread, so the instance given to the
	 * adapter's constructor goes stale; refresh2 passes the new list to the adapter.
	 */
	private List<CreditCard> LocalCreditCardList=new ArrayList<CreditCard>();//信用卡
	/**
	 * 1 for passengers, 2 for hotel guests and 3 for contacts, as in Sel_AllPerson's description;
	 * it stays 0 in both card modes.
	 */
	private int  			personType=0;                //人员类型
	/**
	 * 1 in both card modes; then list taps open nothing, the header opens the card add screen and
	 * results are read as CreditCard bytes.
	 */
	private int  			CardType=0;                  //信用卡类型
	private CommonFlyHotelFormAdapter   commonFlyHotelFormAdapter;
	/**
	 * Passed to every startActivityForResult here; onActivityResult ignores results that carry any
	 * other code.
	 */
	private int  			requestCode=110;            //添加返回码
	/**
	 * Re-read from TravelApplication at each loadPerson; null or empty means offline, and that
	 * chooses between the local table and FlyHotelMission throughout the class.
	 */
	private String          Token="";
	private String          LoginID="";
	private ProgressDialog             loadingDialog;//加载数据的对话框
	/****************界面布局******************/
	private ImageButton   ok_button;                  //确定按钮
	private ImageButton   backButton;                  //返回按钮
	private ProgressBar   loading_progress;         //加载
	private ImageButton   managerButton;           //管理按钮
    private Button        cancel_button;            //管理取消
	private ViewGroup     Common_From_user_Re;      //添加常用人员布局
	private TextView      Common_From_Title;         // 标题
	private TextView      addCommon_From_Title;     //添加常用人员布局的标题
	private ImageButton   Common_From_ImageButton;  //添加常用人员布局的按钮
	private TextView	  common_From_ImageButton_Text; //添加常用人员布局按钮的信息
	private ListView      Common_From_listview;     //选择常用的列表
	
	/**
	 * Switched by the manage and cancel buttons and pushed to the adapter; DeletePerson applies it
	 * to the adapter again after a reload.
	 */
	private boolean        managerstaus=false;    //是否管理的状态
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The views must be found before init, because init sets their texts and listeners.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_fly_hotel_form);	
		mContext = this;
		ActivityMange.getInstance().addActivity(this);		
		ok_button=(ImageButton) findViewById(R.id.ok_button);
		backButton=(ImageButton) findViewById(R.id.cancel_button1);
		backButton.setOnClickListener(backOnClickListener);
		managerButton=(ImageButton) findViewById(R.id.manager_button);
		cancel_button=(Button) findViewById(R.id.cancel_button);
		loading_progress=(ProgressBar) findViewById(R.id.loading_progress);
		loadingDialog=new ProgressDialog(mContext);
		Common_From_user_Re=(ViewGroup) findViewById(R.id.Common_From_user_Re);
		Common_From_Title=(TextView) findViewById(R.id.Common_From_Title);
		addCommon_From_Title=(TextView) findViewById(R.id.addCommon_From_Title);
		Common_From_ImageButton=(ImageButton) findViewById(R.id.Common_From_ImageButton);
		common_From_ImageButton_Text=(TextView) findViewById(R.id.common_From_ImageButton_Text);
		Common_From_listview=(ListView) findViewById(R.id.Common_From_listview);
		// init must run first: loadPerson's task reads personType and CardType, and its
		// onPostExecute uses the adapter init creates.
		init();
		loading_progress.setVisibility(View.VISIBLE);
		loadPerson();		
	}
	
	/**销毁时执行
	 * **/
	@Override
	protected void onDestroy() {	
		super.onDestroy();
		ActivityMange.getInstance().finishActivity();
		// Closes the database helper that every query and write in this class gets through
		// PersonDBHelper.getHelper.
		PersonDBHelper.getHelper(mContext).close();
	}

	//初始化
	public void init(){
		//1.获得当前选择界面的类型
		CurrentActivityType=getIntent().getStringExtra("CurrentActivityType");
		// Each mode sets the titles, the list type and manage or select. For example
		// "hotel_login_Person_Select" gives personType 2 and ismanager false, so the ok button
		// shows and rows can be checked. A string matching no branch leaves personType 0, CardType
		// 0 and ismanager false.
		if(CurrentActivityType.equals("CardManager"))
		{
			Common_From_Title.setText("信用卡管理");
			addCommon_From_Title.setText("添加常用信用卡");
			common_From_ImageButton_Text.setText("管理");
			CardType=1;
			ismanager=true;	
		}else if(CurrentActivityType.equals("International_Airlines_login_person"))
		{
			Common_From_Title.setText("登机人管理");
			addCommon_From_Title.setText("添加登机人");
			common_From_ImageButton_Text.setText("管理");
			personType=1;
			ismanager=true;
			
		}else if(CurrentActivityType.equals("Country_Airline_login_person_Manager"))
		{	
			Common_From_Title.setText("登机人管理");
			addCommon_From_Title.setText("添加登机人");
			common_From_ImageButton_Text.setText("管理");
			personType=1;
			ismanager=true;
		}else if(CurrentActivityType.equals("hotel_login_Person_Manager"))
		{
			Common_From_Title.setText("酒店入住人管理");
			addCommon_From_Title.setText("添加入住人");
			common_From_ImageButton_Text.setText("管理");
			personType=2;
			ismanager=true;
		}
		else if(CurrentActivityType.equals("contact_person_Maneger"))
		{
			Common_From_Title.setText("联系人选择");
			addCommon_From_Title.setText("添加联系人");
			common_From_ImageButton_Text.setText("管理");
			ismanager=true;
			personType=3;
		}
		else if(CurrentActivityType.equals("Airline_login_person_Select"))
		{
			Common_From_Title.setText("选择登机人");
			addCommon_From_Title.setText("添加登机人");
			common_From_ImageButton_Text.setText("确定");
			ismanager=false;
			personType=1;
		}
		else if(CurrentActivityType.equals("hotel_login_Person_Select"))
		{
			Common_From_Title.setText("入住人选择");
			addCommon_From_Title.setText("添加入住人");
			common_From_ImageButton_Text.setText("确定");
			ismanager=false;
			personType=2;
		}
		else if(CurrentActivityType.equals("contact_person_Select"))
		{
			Common_From_Title.setText("联系人选择");
			addCommon_From_Title.setText("添加联系人");
			common_From_ImageButton_Text.setText("确定");
			ismanager=false;
			personType=3;
		}else if(CurrentActivityType.equals("card_Select"))
		{
			Common_From_Title.setText("信用卡支付");
			addCommon_From_Title.setText("添加常用信用卡");
			common_From_ImageButton_Text.setText("确定");
			ismanager=false;
			CardType=1;
		}
		//头部添加人员的点击事件
		Common_From_user_Re.setOnClickListener(mOnClickListener);
		//适配器的设置
		commonFlyHotelFormAdapter=new CommonFlyHotelFormAdapter(mContext,LocalPersonList,LocalCreditCardList,personType,ismanager);
		// The adapter gets personType and ismanager as they are now, so this must follow the
		// branches above.
		Common_From_listview.setAdapter(commonFlyHotelFormAdapter);
		// Manage modes get the manage and cancel buttons; select modes get only the ok button,
		// which returns the choice.
		if(ismanager){
			ok_button.setVisibility(View.GONE);
			managerButton.setVisibility(View.VISIBLE);
			managerButton.setOnClickListener(Manager_buttonOnClickListener);
			cancel_button.setOnClickListener(Manager_Cancel_buttonOnClickListener);
		}else{
			ok_button.setVisibility(View.VISIBLE);
			ok_button.setOnClickListener(ok_buttonOnClickListener);
		}
		//列表的点击事件
		Common_From_listview.setOnItemClickListener(Common_From_listviewOnItemClickListener);
	}
	
	
	 
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	
	/*
     * 添加或修改人员后返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    		System.out.println("---onActivityResult--");
    		// Only a RESULT_OK answer to requestCode is handled. A card result carries
    		// "CreditCard" bytes; a person result carries "Person" bytes, "isAdd" (0 if absent)
    		// and "id" (-1 if absent, which means add). Null data or bytes that fail to parse end
    		// in the catch and its "ERROR" Toast.
    		if(requestCode==this.requestCode && resultCode==RESULT_OK){
    			try{
					 Bundle bundle = data.getExtras();
					 if(bundle!=null&&CardType==1){
						 // Cards are always saved locally, then the whole list is loaded again.
						 addCreditCard(mContext, CreditCard.parseFrom(bundle.getByteArray("CreditCard")));
						 loadPerson();
					 }
					 else if(bundle!=null){
						 byte[] ControlPersonData=bundle.getByteArray("Person");
						 // ControlPerson and isAdd are fields because ControlPersonAsyncTask reads
						 // them later on its background thread, so both must be set before
						 // ControlPerson(id) runs.
						 ControlPerson=Person.parseFrom(ControlPersonData);
						 isAdd=bundle.getInt("isAdd",0);
						 int id=bundle.getInt("id",-1);
						 ControlPerson(id);
					 }
					}
					 catch (Exception e) {
						 Toast.makeText(this,"ERROR", Toast.LENGTH_LONG).show();
					}			 	
    		 }
    	}
    
    public void loadPerson()
	{
		AsyncTask<String,Void,List<Person>> task = new AsyncTask<String,Void,List<Person>>() 
		{
			protected List<Person> doInBackground(String... token) 
			{	
				List<Person> localperson = null;
				// Token and LoginID are written here on the worker thread; the item listener,
				// deletePerson and ControlPerson read these fields later to choose server or local
				// storage.
				Token=TravelApplication.getInstance().getToken();
				LoginID=TravelApplication.getInstance().getLoginID();
				if(Token!=null&&!Token.equals(""))
				{
					localperson = FlyHotelMission.getInstance().getPersonList(Token,LoginID,personType);
				}
				else
				{
					localperson=Sel_AllPerson(mContext, personType);
				}	
				// Cards are kept on the device whether or not the user is signed in.
				if(CardType==1)
				{
					// In card mode personType is 0, so the person query above yields no rows from
					// the local table; the screen then shows only these cards.
					LocalCreditCardList=Sel_AllCreditCard(mContext);
				}
				return localperson;
			}
              
			@Override
			protected void onCancelled() 
			{
				super.onCancelled();
			}

			protected void onPostExecute(List<Person> result) 
			{
				// Runs on the main thread; clear and addAll keep the list object shared with the
				// adapter.
				LocalPersonList.clear();
				LocalPersonList.addAll(result); 
				if(CardType==1)
				{
					refresh2(LocalCreditCardList);
				}
				else
				{
					// refresh may open the add screen at once when nothing is stored.
					refresh(result);
				}
				loading_progress.setVisibility(View.GONE);
				super.onPostExecute(result);
			}

			@Override
			protected void onPreExecute() 
			{
				super.onPreExecute();
			}
			
		};
			
			// Runs the task with no arguments; doInBackground does not read them.
			executeTask(task, new String[0]);
		}

	
    
    //删除人员信息
  	public void DeletePerson(List<Person> personlist)
  	{	
  		AsyncTask<List<Person>, Void, List<Person>> task = new AsyncTask<List<Person>,Void,List<Person>>()
  		{
  			protected List<Person> doInBackground(List<Person>... Deletepersonlist) 
  			{
  				List<Person> localDeletepersonList = Deletepersonlist[0];
  				Person     localPerson=null;
  				boolean     result=false;
  				// Each person is deleted in turn, but result and localPerson keep only the last
  				// one. With three people where only the first delete fails, result is still true
  				// and the list is reloaded.
  				for(int i=0;i<localDeletepersonList.size();i++)
  				{
  					localPerson=localDeletepersonList.get(i);
  					result=deletePerson(localPerson);
  				}
  				List<Person> localperson = null;
  				// When the last delete failed, localperson stays null and onPostExecute leaves the
  				// screen as it is. Offline the local table is read again.
  				if(result&&(Token==null||Token.equals("")))
  				{
  					localperson=Sel_AllPerson(mContext, personType);
  				}
  				else if(result)
  				{
  					if(personType==1)
  					{
  						// With a token the cached list from FlyHotelMission is reused and the last
  						// deleted person is removed from it, matched by Person.equals.
  						localperson=FlyHotelMission.getInstance().getFlightPersonList();
  						localperson.remove(localPerson);
  					}
  					else if(personType==3)
  					{
  						localperson=FlyHotelMission.getInstance().getContactPersonList();
  						localperson.remove(localPerson);
  					}
  					else if(personType==2)
  					{
  						// A member's hotel guests are not cached: the rows on screen, which the
  						// adapter has already removed the guest from, are handed back.
  						localperson=new ArrayList<Person>(commonFlyHotelFormAdapter.getPersonList());
  					}
  			    }
				return localperson;
  	    	}
  			@Override	
  			protected void onCancelled()
  			{
  				super.onCancelled();
  			}
  			protected void onPostExecute(List<Person> result)  
  			{
  				// On success the rows, the adapter and its manage state are set again, and the
  				// delete cache is emptied so that a later cancel does not bring deleted people
  				// back.
  				if(result!=null)
  				{
  					LocalPersonList.clear();
  					LocalPersonList.addAll(result);
  					commonFlyHotelFormAdapter.setPersonList(result);
  					commonFlyHotelFormAdapter.setManagerstaus(managerstaus);
  					commonFlyHotelFormAdapter.notifyDataSetChanged();
  					commonFlyHotelFormAdapter.ClearDeleteCachePersonList();
  				}
  			   super.onPostExecute(result);
  			}

  			@Override
  			protected void onPreExecute() 
  			{
  			  super.onPreExecute();
  			}
  			
  		};
  			
  	  executeTask(task, personlist); 
  	}
	
	/** 
	 * 刷新信息
	 */
   public void refresh (List<Person> localperson)
   {
		//更新适配器中的listview
	  if(localperson!=null&&localperson.size()>0)
      {
  		    // A list with rows goes to the adapter and sets addcontrol, which blocks the automatic
  		    // add screen from then on.
  		    commonFlyHotelFormAdapter.setPersonList(localperson);
  		    commonFlyHotelFormAdapter.notifyDataSetChanged();
  		    addcontrol=true;
      }
      else if((LocalPersonList.size()==0)&&(addcontrol==false)&&(!ismanager))
      {
    	  // Only in select modes, and only while nothing was shown or added: opening
    	  // "contact_person_Select" offline with no stored contacts goes straight to
    	  // CommonHotelConnectPersonAddActivity.
    	  ToAddPersonActivity();
      }
   }
   
   public void refresh2 (List<CreditCard> localCreditCard)
   { 
       // An empty or null card list leaves the adapter showing the cards it already had.
       if(localCreditCard!=null&&localCreditCard.size()>0)
       {
    	   commonFlyHotelFormAdapter.setCreditCardList(localCreditCard);
    	   commonFlyHotelFormAdapter.notifyDataSetChanged();
       }
       
   }
   
   
    
    public void ToAddPersonActivity()
    {
    	 Intent intent=new Intent();
    	 // Maps each person mode to its add screen; the two passenger modes and
    	 // "Airline_login_person_Select" share CommonFlyLoginPersonAddActivity.
    	 if(CurrentActivityType.equals("International_Airlines_login_person"))
		 {
		 	intent.setClass(mContext, CommonFlyLoginPersonAddActivity.class);
		 }
		 
		 else if(CurrentActivityType.equals("Country_Airline_login_person_Manager"))
		 {	
			intent.setClass(mContext, CommonFlyLoginPersonAddActivity.class);	
		 }
		 else if(CurrentActivityType.equals("hotel_login_Person_Manager"))
		 {
		 	intent.setClass(mContext, CommonHotelLoginPersonAddActivity.class);
		 }
		 else if(CurrentActivityType.equals("contact_person_Maneger"))
		 {
			intent.setClass(mContext, CommonHotelConnectPersonAddActivity.class);
		 }
		 else if(CurrentActivityType.equals("Airline_login_person_Select"))
		 {
			intent.setClass(mContext, CommonFlyLoginPersonAddActivity.class);
		 }
		 else if(CurrentActivityType.equals("hotel_login_Person_Select"))
		 {
		 	intent.setClass(mContext, CommonHotelLoginPersonAddActivity.class);
		 }
		 else if(CurrentActivityType.equals("contact_person_Select"))
		 {
		     intent.setClass(mContext, CommonHotelConnectPersonAddActivity.class);
		 }
         startActivityForResult(intent,requestCode);
   	     // No code here sets addcontrol back to false, so refresh opens the add screen at most
   	     // once per activity.
   	     addcontrol=true;
    }

	@Override
	protected void onPause() 
	{
		super.onPause();
	}
	
	
	   /***
	    * 点击具体的人实现事件
	    */
	   AdapterView.OnItemClickListener  Common_From_listviewOnItemClickListener=new  AdapterView.OnItemClickListener()   		 
       {
           public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3)   
           {
           	// Offline, the tapped person's local row id is looked up and passed along, so the
           	// returned result is saved with updataPerson on that row. When logged in, isupdate is
           	// passed instead and the person is kept in updatePerson for the name comparison in
           	// ControlPersonAsyncTask. A card row opens nothing.
           	if(CardType==1) return;
           	Person person=(Person) commonFlyHotelFormAdapter.getItem(arg2);
	        Intent intent = new Intent();
	        // The tapped person travels as protobuf bytes under "person"; the edit screen sends
	        // the new version back as "Person".
	        intent.putExtra("person", person.toByteArray());
           	if(Token==null||Token.equals(""))                                      //未登录状态
           	{	
           		if(personType==1)
           		{
           			// Gives the local row _id for this person, or 0 when no offline row has
           			// matching fields.
           			int id=Sel_PersonIdByName(mContext, person, personType);       //得到当前的ID
           			intent.putExtra("personType", personType);
           			intent.putExtra("id", id);
           			intent.setClass(mContext, CommonFlyLoginPersonAddActivity.class);				
           			startActivityForResult(intent,requestCode); 
           		}
           		if(personType==3)
           		{
           			int id=Sel_PersonIdByName(mContext, person, personType);    //得到当前的ID
           			intent.putExtra("personType", personType);
	        		intent.putExtra("id", id);
           			intent.setClass(mContext, CommonHotelConnectPersonAddActivity.class);			
           			startActivityForResult(intent,requestCode);
           		}	
           		if(personType==2)
           		{
           			intent.putExtra("id", Sel_PersonIdByName(mContext, person, personType));
           			intent.setClass(mContext, CommonHotelLoginPersonAddActivity.class);
           			startActivityForResult(intent,requestCode);
           		}
           	}
           	
           	else
           	{               
           		if(personType==1)
           		{
	        		intent.putExtra("personType", personType);
	        		intent.putExtra("isupdate", true);
           			intent.setClass(mContext, CommonFlyLoginPersonAddActivity.class);			
           			startActivityForResult(intent,requestCode);
           		}
           		if(personType==3)
           		{	
	        		intent.putExtra("personType", personType);
	        		intent.putExtra("isupdate", true);
           			intent.setClass(mContext, CommonHotelConnectPersonAddActivity.class);			
           			startActivityForResult(intent,requestCode);
           		}
           		if(personType==2)
           		{
	        		intent.putExtra("isupdate", true);
           			intent.setClass(mContext, CommonHotelLoginPersonAddActivity.class);
           			startActivityForResult(intent,requestCode);
           		}
           		updatePerson=person;
           	}
  
           }
        };
       
       
       /**
        * The person as it was before editing; null until a row is tapped while logged in, and read
        * only by the modify branch of ControlPersonAsyncTask.
        */
       private Person updatePerson;   
	   
       
       
    
	   /********
	    * 当在管理模式下执行
	    */
	   View.OnClickListener Manager_buttonOnClickListener=new View.OnClickListener() 
	   {

		@Override
		public void onClick(View v) 
		{
			// This only enters manage mode and shows 取消. Leaving it is handled by
			// Manager_Cancel_buttonOnClickListener, which restores the people held in the
			// adapter's delete cache.
			if(managerstaus==false)
			{
				managerstaus=true;
				cancel_button.setVisibility(View.VISIBLE);
				commonFlyHotelFormAdapter.setManagerstaus(managerstaus);
				commonFlyHotelFormAdapter.notifyDataSetChanged();
				// Switches the adapter into delete mode; the same item listener stays attached, so
				// rows still open the edit screen.
				Common_From_listview.setOnItemClickListener(Common_From_listviewOnItemClickListener);
	
		    }
		}
	   };
	   
	   View.OnClickListener Manager_Cancel_buttonOnClickListener=new View.OnClickListener() 
	   {
			@Override
			public void onClick(View v) 
			{
				if(managerstaus==true)
				{
					managerstaus=false;
					cancel_button.setVisibility(View.GONE);
					// Restores the people marked for deletion by appending them after the rows
					// still shown: rows A, B, C with B marked come back as A, C, B.
					List<Person> localperson=commonFlyHotelFormAdapter.getPersonList();
					localperson.addAll(commonFlyHotelFormAdapter.getDeleteCachePersonList());  //取消
					commonFlyHotelFormAdapter.setPersonList(localperson);
					commonFlyHotelFormAdapter.setManagerstaus(managerstaus);
					Common_From_listview.setOnItemClickListener(Common_From_listviewOnItemClickListener);
	            	commonFlyHotelFormAdapter.notifyDataSetChanged();
	            	// The cache is cleared after the restore so the same people cannot be added
	            	// twice by a second cancel.
	            	commonFlyHotelFormAdapter.ClearDeleteCachePersonList();
			    }
			}
		 };
	   
	   /**
	    * Public flag, true once a list has been shown or an add screen opened; refresh checks it
	    * before opening the add screen by itself.
	    */
	   public boolean  addcontrol=false;
	   private View.OnClickListener backOnClickListener = new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				finish();
			}
		};
	   
		private View.OnClickListener ok_buttonOnClickListener = new View.OnClickListener()
		{
			public void onClick(View v) 
			{
				List<Person>  choosePersonList=new ArrayList<Person>();
				// Passengers and guests allow several picks through adapter.ischeck, whose indexes
				// are adapter positions; contacts allow one pick through getSelectedRadio, which
				// returns -1 when none is chosen.
				if(personType==1||personType==2) 
				{
					if(commonFlyHotelFormAdapter.ischeck.size()>0)
					{
						for (int i=0;i<commonFlyHotelFormAdapter.ischeck.size(); i++)
		      		    {
							  if(commonFlyHotelFormAdapter.ischeck.get(i) == true)
				    		  {
				    			  Person person=(Person)commonFlyHotelFormAdapter.getItem(i);
				    			  choosePersonList.add(person);
				    		  }
						}
					}
					if(choosePersonList.size() <= 0){
						Toast.makeText(mContext,"请先选择登机人", Toast.LENGTH_SHORT).show();
						return;
					}
					Intent intent = new Intent();
					Bundle bundle=new Bundle();
					// The picks go back as a serializable list under "chooseList", with
					// "PersonType"; "HotelNumber" is copied from the starting intent, or -100 when
					// it had none.
					bundle.putSerializable("chooseList", (Serializable)choosePersonList);
					intent.putExtras(bundle);
					intent.putExtra("PersonType", personType); 
					intent.putExtra("HotelNumber", getIntent().getIntExtra("HotelNumber", -100));//酒店序号
					setResult(RESULT_OK,intent);
					finish();
				}
				else if(personType==3)
				{
				         if(commonFlyHotelFormAdapter.getSelectedRadio()!=-1)
				         {
				        	 Person person=(Person)commonFlyHotelFormAdapter.getItem(commonFlyHotelFormAdapter.getSelectedRadio());
				        	 choosePersonList.add(person);
			    	    	 Intent intent = new Intent();
			    	    	 Bundle bundle=new Bundle();
				  		     bundle.putSerializable("chooseList", (Serializable)choosePersonList);
				  		     intent.putExtras(bundle);
				  		     intent.putExtra("PersonType", personType); 
				  		     setResult(RESULT_OK,intent);
				  		     finish();
			    	     }
				         else
				        {
				        	 Toast.makeText(mContext,"请先选择联系人",Toast.LENGTH_SHORT).show();
				        }
			    }
				
		    }
	   };
	   
	   
	   //点击之后进行选择按钮的监听事件
	   private View.OnClickListener  mOnClickListener = new View.OnClickListener()
	   {
		@Override
		public void onClick(View v) 
		{
		   Intent intent=new Intent();
           // Card mode is checked first, so both card modes open the card add screen whatever the
           // mode string is.
           if(CardType==1)
           {
           		intent.setClass(mContext, CommonFlyHotelCardAddActivity.class);
           }
           else if(CurrentActivityType.equals("International_Airlines_login_person"))
		   {
		   		intent.setClass(mContext, CommonFlyLoginPersonAddActivity.class);
		   }
		   
		   else if(CurrentActivityType.equals("Country_Airline_login_person_Manager"))
		   {
		   		intent.setClass(mContext, CommonFlyLoginPersonAddActivity.class);	
		   }
		   else if(CurrentActivityType.equals("hotel_login_Person_Manager"))
		   {
		   	intent.setClass(mContext, CommonHotelLoginPersonAddActivity.class);
		   }
		   else if(CurrentActivityType.equals("contact_person_Maneger"))
		   {
			   intent.setClass(mContext, CommonHotelConnectPersonAddActivity.class);
		   }
		   else if(CurrentActivityType.equals("Airline_login_person_Select"))
		   {
			   intent.setClass(mContext, CommonFlyLoginPersonAddActivity.class);
		   }
		   else if(CurrentActivityType.equals("hotel_login_Person_Select"))
		   {
		   	intent.setClass(mContext, CommonHotelLoginPersonAddActivity.class);
		   }
		   else if(CurrentActivityType.equals("contact_person_Select"))
		   {
			   intent.setClass(mContext, CommonHotelConnectPersonAddActivity.class);
		   }
           // No "id" is sent, so the result arrives with id -1 and ControlPerson treats it as an
           // add.
           startActivityForResult(intent,requestCode);
           addcontrol=true;
		}
	  };

	   
	    /**
	     * 查询某一个人对象的ID
	     * @param context
	     * @param person
	     * @param personType
	     * @return
	     */
	    public int Sel_PersonIdByName(Context context,Person person,int personType)
		{
	    	int resultId=0;
			SQLiteDatabase db = PersonDBHelper.getHelper(context).getReadableDatabase();
			Cursor cursor = null;
			// Matches only offline rows (empty Token and LoginID) on the fields stored for each
			// type: a contact by name and phone, a guest by both names, a passenger by name, age
			// type, gender, card, birthday and type.
			if(personType==1)
			{
		    	 cursor = db.query("Person",new String[]{"_id"}," name=? and PersonAgeType=? and  PersonGender=? and  cardTypeId=?and  cardNumber=? and personType=? and  birthday=? and  Token=? and LoginID=?",
		    			  new String[]{""+person.getName(),""+person.getAgeType().getNumber(),
		    			  ""+person.getGender().getNumber(),""+person.getCardTypeId(),""+person.getCardNumber(),""+personType,""+person.getBirthday(),"",""}, null, null, null); 
			}
			else if(personType==2)
			{
				cursor = db.query("Person",new String[]{"_id"}," name=? and nameEnglish=? and personType=?  and Token=? and LoginID=?",
		    			  new String[]{""+person.getName(),""+person.getNameEnglish(),"2","",""}, null, null, null);
			}
			else if(personType==3)
			{
		    	 cursor=db.query("Person",new String[]{"_id"}," name=? and  phone=? and personType=? and Token=? and LoginID=?",new String[]{""+person.getName(),""+person.getPhone(),"3","",""}, null, null, null); 
			}
	     	// When several rows match, the loop keeps the _id of the last row the cursor returns;
	     	// with no match resultId stays 0.
	     	if (cursor.moveToFirst()) {
				resultId=cursor.getInt(cursor.getColumnIndex("_id"));
				while (cursor.moveToNext()) {
					resultId=cursor.getInt(cursor.getColumnIndex("_id"));
				}
			}
	    	cursor.close();   
			db.close();
			return resultId;
		}
	    
	    
	    /**
		 * 查询某一类型的全部人员信息
		 * @param context
		 * @param personType ,人员的类型，1为登机人员，2为入住人员， 3为联系人
		 * @return
		 */
		public List<Person> Sel_AllPerson(Context context,int personType) {
			
			// Only offline rows are read (empty Token and LoginID). Any personType other than 1 to 3
			// runs a query but adds nothing, so the result is an empty list.
			List<Person>  localPersonList=new ArrayList<Person>();
			
			SQLiteDatabase db = PersonDBHelper.getHelper(context).getReadableDatabase();
	        Cursor cursor;
			switch (personType) {
			case 1:  //登机人信息
				  // Each passenger row is built inside try: a row that fails to build, for example
				  // when an age or gender number maps to no enum value, is printed and skipped
				  // while the other rows are kept.
				  cursor = db.query("Person",new String[]{"name","PersonAgeType","PersonGender","cardTypeId","cardNumber","birthday","cardValidDate"},"personType=? and Token=? and LoginID=?", new String[] { ""+personType,"",""}, null, null, null); 
                  while (cursor.moveToNext())
                  {
                  	try
                  	{
                  		Person.Builder person=Person.newBuilder();
  			   			String name=cursor.getString(cursor.getColumnIndex("name"));
  			   			int personAgeType=cursor.getInt(cursor.getColumnIndex("PersonAgeType"));
  			   			int personGender=cursor.getInt(cursor.getColumnIndex("PersonGender"));
  			   			int cardTypeId=cursor.getInt(cursor.getColumnIndex("cardTypeId"));
  			   			String cardNumber=cursor.getString(cursor.getColumnIndex("cardNumber"));
  			   			int birthday=cursor.getInt(cursor.getColumnIndex("birthday"));
  			   			PersonAgeType  localPersonAgeType=PersonAgeType.valueOf(personAgeType);
  			   			person.setAgeType(localPersonAgeType);
  			   			person.setCardTypeId(cardTypeId);
  			   			person.setBirthday(birthday);
  			   			person.setCardValidDate(cursor.getInt(cursor.getColumnIndex("cardValidDate")));
  			   			person.setCardNumber(cardNumber);
  						PersonGender localPersonGender=PersonGender.valueOf(personGender);
  			   			person.setGender(localPersonGender);
  			   			person.setName(name);
  			   			localPersonList.add(person.build());
                  	}
                  	catch(Exception e)
                  	{
                  		e.printStackTrace();
                  	}
				}
		    break;
			case 2:  //入住人信息
				// Guests keep only their two names and age type; the other Person fields stay at
				// their defaults.
				cursor = db.query("Person",new String[]{"name","nameEnglish","PersonAgeType"},"personType=? and Token=? and LoginID=?", new String[] { ""+personType,"",""}, null, null, null); 
                 while (cursor.moveToNext())
                 {
 			   			Person.Builder person=Person.newBuilder();
 			   			String name=cursor.getString(cursor.getColumnIndex("name"));
 			   			String nameEnglish=cursor.getString(cursor.getColumnIndex("nameEnglish"));
 			   			int personAgeType=cursor.getInt(cursor.getColumnIndex("PersonAgeType"));
 			   			person.setName(name);
 			   			person.setNameEnglish(nameEnglish);
 			   			PersonAgeType  localPersonAgeType=PersonAgeType.valueOf(personAgeType);
 			   			person.setAgeType(localPersonAgeType);
 			   			localPersonList.add(person.build());
				}
		    break;
			case 3:  //联系人联系信息
				// Contacts keep name, phone and age type only.
				cursor = db.query("Person",new String[]{"name","phone","PersonAgeType"},"personType=? and Token=? and LoginID=?", new String[] { ""+personType,"",""}, null, null, null); 
                 while (cursor.moveToNext())
                 {
 			   			Person.Builder person=Person.newBuilder();
 			   			String name=cursor.getString(cursor.getColumnIndex("name"));
 			   			String phone=cursor.getString(cursor.getColumnIndex("phone"));
 			   			int personAgeType=cursor.getInt(cursor.getColumnIndex("PersonAgeType"));
 			   			PersonAgeType  localPersonAgeType=PersonAgeType.valueOf(personAgeType);
 			   			person.setName(name);
 			   			person.setPhone(phone);
 			   			person.setAgeType(localPersonAgeType);
 			   			localPersonList.add(person.build());
				}
				break;
			default:
				cursor = db.query("Person",new String[]{"name","nameEnglish","PersonAgeType","PersonGender","nationalityId","cardTypeId","cardNumber","cardValidDate","birthday","phone"},"personType=?", new String[] { ""+personType}, null, null, null);
				break;
			}
		    // The cursor and the database are closed in every branch, including the default one.
		    cursor.close();
			db.close();
			return localPersonList;
			
		}
		
		/**
		 * 添加人员信息
		 * @param context
		 * @param p，添加的人员对象
		 * @param PersonType ,添加人员的类型，1为登机人员，2为入住人员， 3为联系人
		 * @return
		 */
		public boolean addPerson(Context context,Person p,int PersonType) {
			    // Every row written here has empty Token and LoginID, which is exactly the offline
			    // marking that Sel_AllPerson and Sel_PersonIdByName filter on.
			    ContentValues values=new ContentValues();
		    	values.put("Token","");
		    	values.put("LoginID","");
		    	values.put("name", p.getName());
			   	//添加入住人
			   	if(PersonType==2)
			   	{
			   		// Each type stores only its own columns, the same ones Sel_AllPerson reads
			   		// back; for a type other than 1 to 3 only the name and the empty keys are
			   		// written.
			   		values.put("nameEnglish", p.getNameEnglish());
			   		values.put("personType", PersonType);
			   		values.put("PersonAgeType", p.getAgeType().getNumber());	
			   	}	   	
			   	//插入的是登机人的信息
			   	if(PersonType==1)
			   	{
			   		if(p.getAgeType().getNumber()==1)
			   		{
			   		}
					values.put("name", p.getName());
					values.put("PersonAgeType", p.getAgeType().getNumber());
					values.put("PersonGender", p.getGender().getNumber());
					values.put("birthday", p.getBirthday());
					values.put("personType", PersonType);
					values.put("cardTypeId", p.getCardTypeId());
					values.put("cardNumber", p.getCardNumber());
					values.put("cardValidDate", p.getCardValidDate());
			   	}
			   	//插入的是联系人的信息
			   	if(PersonType==3)
			   	{
					values.put("phone", p.getPhone());
					values.put("personType", PersonType);
					values.put("PersonAgeType", p.getAgeType().getNumber());
			   	}
			   	SQLiteDatabase db = PersonDBHelper.getHelper(mContext).getWritableDatabase();
			   	db.insert("Person", null, values);
				db.close();
			// Returns true whatever insert reports.
			return true;
		}
		
		
        /**
         * Set from the "isAdd" extra: 1 means add and 2 means modify, and any other value makes
         * ControlPersonAsyncTask return false.
         */
        private   int isAdd;                                          //添加状态 
        private   Person  ControlPerson;                           //添加修改人员信息
		/**
		 * 控制人员的状态
		 * isAdd==1  添加状态
		 * isAdd==2  修改状态
		 */
        private void ControlPerson(int id)
        {
        	// Logged in, the change goes to the server. Offline, id -1 means a new row; any other
        	// id updates that row, e.g. a stored contact opened with id 5 comes back with id 5 and
        	// row 5 is rewritten. The list is then loaded again.
        	if(Token!=null&&!Token.equals(""))
    		{	
        		ControlPersonAsyncTask();
    		}
    		else 
    		{
    			if(id!=-1)
    			{
    				updataPerson(mContext,  ControlPerson,  personType,id);
        			loadPerson();
    			}
    			else 
    			{
    				addPerson(mContext,ControlPerson, personType);
        			loadPerson();
    			}
    		}
        }
        
        
        /**
         * 执行异步任务
         */
        private void ControlPersonAsyncTask()
    	{
    		AsyncTask<String, Void, Boolean> task = new AsyncTask<String, Void, Boolean>()
    		{
    			// A modify's new list, fetched here off the main thread.
    			List<Person> modifiedList;
    			
    			protected Boolean doInBackground(String... params) 
    			{
    				Boolean b=false;
    				// An add sends operation 1 with the new person. A modify with the same name
    				// sends operation 2; with a changed name, updatePerson is first sent with
    				// operation 3 and the new person is added with operation 1 only if that call
    				// succeeds.
    				if(isAdd==1)
    				{
    					b= FlyHotelMission.getInstance().ContorlPerson(Token,LoginID,isAdd,personType,ControlPerson);
    				}
    				else if(isAdd==2)
    				{
    					boolean deletepersonResult=false;
    					if(updatePerson.getName().equals(ControlPerson.getName()))
    					{
    						b= FlyHotelMission.getInstance().ContorlPerson(Token,LoginID,isAdd,personType,ControlPerson);
    					}
    					else
    					{
    					    //名字改变时先删除旧的人员再添加
    					    deletepersonResult= FlyHotelMission.getInstance().ContorlPerson(Token,LoginID,3,personType,updatePerson); 
        			        if(deletepersonResult)b= FlyHotelMission.getInstance().ContorlPerson(Token,LoginID,1,personType,ControlPerson);
    					}

    					// Fetched here on the worker thread so that onPostExecute only has to show
    					// it.
    					if(b)modifiedList=FlyHotelMission.getInstance().getPersonList(Token,LoginID,personType);
    				}
    				return b;
    			}
    			@Override	
    			protected void onCancelled()
    			{
    				super.onCancelled();
    			}
    			protected void onPostExecute(Boolean result)  
    			{
    				super.onPostExecute(result);
    				// On a successful add, the person is appended to the cached flight or contact
    				// list, or to a copy of the hotel guests on screen; a modify shows the whole
    				// list fetched again from the server. When the server call fails, nothing on the
    				// screen changes.
    				if(result)
    				{
    					List<Person> PersonList=null;
    					if(isAdd==1)
    					{
    						if(personType==1)
    	        			{
    							PersonList= FlyHotelMission.getInstance().getFlightPersonList();
    	        			}
    	        			else if(personType==3)
    	        			{
    	        				PersonList=FlyHotelMission.getInstance().getContactPersonList();
    	        			}
    	        			else
    	        			{
    	        				PersonList=new ArrayList<Person>(commonFlyHotelFormAdapter.getPersonList());
    	        			}
    						// The cached flight or contact list is changed in place on the main
    						// thread; hotel guests are added to a copy of the adapter's rows.
    						PersonList.add(ControlPerson);
    					}
    					else if(isAdd==2)
    					{
    						PersonList =modifiedList;
    					}
    					// The new rows are added to what LocalPersonList already holds, then shown
    					// through refresh.
    					LocalPersonList.addAll(PersonList);
    					refresh(PersonList);
    					loading_progress.setVisibility(View.GONE);
    			    }
    			}
    			
    		};
    			
    	    executeTask(task, new String[0]);
    	}
        
        /***
         * 删除表中的数据
         */
        public void deleteTable()
        {
        	// Removes every row of the Person table, offline rows and all others alike.
        	SQLiteDatabase db = PersonDBHelper.getHelper(mContext).getWritableDatabase();
        	db.delete("Person", null, null);
        }
        
    
		//更新人员
		public void updatePerson()
		{
			AsyncTask<String,Void,List<Person>> task = new AsyncTask<String,Void,List<Person>>() 
			{
				protected List<Person> doInBackground(String... token) 
				{	
					 List<Person> localPersonList=null;
					 return localPersonList;
				}
			};
		}
		
		
		/**
		 * 更改人员信息
		 */
		public boolean updataPerson(Context context,Person p,int PersonType,int PersonId) {		   
	            // Writes the same columns per type as addPerson but leaves Token and LoginID
	            // untouched, so the row keeps its offline marking.
	            ContentValues values=new ContentValues();
			    values.put("name", p.getName());
		   	    if(PersonType==2)
			   	{
			   		values.put("nameEnglish", p.getNameEnglish());
			   		values.put("personType", PersonType);
			   		values.put("PersonAgeType", p.getAgeType().getNumber());	
			   	}
		   	    
			   	//更改的是登机人的信息
			   	if(PersonType==1)
			   	{
			   		if(p.getAgeType().getNumber()==1)
			   		{
			   		}
					values.put("name", p.getName());
					values.put("PersonAgeType", p.getAgeType().getNumber());
					values.put("PersonGender", p.getGender().getNumber());
					values.put("birthday", p.getBirthday());
					values.put("personType", PersonType);
					values.put("cardTypeId", p.getCardTypeId());
					values.put("cardNumber", p.getCardNumber());
					values.put("cardValidDate", p.getCardValidDate());
		   	    }
			   	//更改的是联系人的信息
			   	if(PersonType==3)
			   	{
					values.put("phone", p.getPhone());
					values.put("personType", PersonType);
					values.put("PersonAgeType", p.getAgeType().getNumber());
		   	   }
			   	SQLiteDatabase db = PersonDBHelper.getHelper(mContext).getWritableDatabase();
			   	// Both _id and personType must match, so an id of another type changes nothing;
			   	// the method returns true whatever update reports.
			   	db.update("Person", values, "_id=? and personType=?", new String[] {""+PersonId,""+PersonType});
				db.close();
			return true;
		    }
		
		
		/**
		 * 查询保存的信用卡
		 */
		public List<CreditCard> Sel_AllCreditCard(Context context)
		{
			List<CreditCard> cards=new ArrayList<CreditCard>();
			SQLiteDatabase db = PersonDBHelper.getHelper(context).getReadableDatabase();
			// Rows come back ordered by _id, which is insertion order, and are read by their
			// position in the column array.
			Cursor cursor = db.query("Cards",new String[]{"number","name","ccv","validDateYear","validDateMonth","idCardTypeId","idCardNumber"},null,null,null,null,"_id");
			while (cursor.moveToNext())
			{
				cards.add(CreditCard.newBuilder().setNumber(cursor.getString(0)).setName(cursor.getString(1))
						.setCcv(cursor.getString(2)).setValidDateYear(cursor.getInt(3)).setValidDateMonth(cursor.getInt(4))
						.setIdCardTypeId(cursor.getInt(5)).setIdCardNumber(cursor.getString(6)).build());
			}
			cursor.close();
			return cards;
		}

		/**
		 * 保存信用卡
		 */
		public void addCreditCard(Context context,CreditCard card)
		{
			ContentValues values=new ContentValues();
			values.put("number", card.getNumber());
			values.put("name", card.getName());
			values.put("ccv", card.getCcv());
			values.put("validDateYear", card.getValidDateYear());
			values.put("validDateMonth", card.getValidDateMonth());
			values.put("idCardTypeId", card.getIdCardTypeId());
			values.put("idCardNumber", card.getIdCardNumber());
			// Every call inserts a new row; saving the same card twice gives two rows in Cards.
			PersonDBHelper.getHelper(context).getWritableDatabase().insert("Cards", null, values);
		}
		
		//删除人员的信息
		 public boolean deletePerson(Person localPerson)
		 {
		    // Offline the person is a row of the local table.
		    if(Token==null||Token.equals(""))
		    {
		    	// Finds the row by its stored fields and deletes it; with no match the id is 0,
		    	// and true is returned without checking how many rows were deleted.
		    	int id=Sel_PersonIdByName(mContext, localPerson, personType);
		    	SQLiteDatabase db = PersonDBHelper.getHelper(mContext).getWritableDatabase();
		    	db.delete("Person", "_id=?", new String[]{""+id});
		    	return true;
		    }
		    // Logged in, the outcome is the server's answer to operation 3 for this person.
		    return FlyHotelMission.getInstance().ContorlPerson(Token,LoginID,3,personType,localPerson); 
		 }
}

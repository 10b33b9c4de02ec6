/*
 * Shows a bring-in notice for one child: the name and photo, the joined notes, the distinct item
 * names and the date of the first entry. All data comes from the intent extras childName,
 * childImage and bringInChildDetails. onCreate binds the views, reads those extras and makes the
 * notes and names sections visible only when they have text. It then loads both images with Glide.
 */
package com.lornerel.parent.view.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.BringInLookUp;
import com.lornerel.parent.common.valueobjects.ChildBringInDetailsVO;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.stream.Collectors;

public class BringInActivity extends EventedBasedAppCompatActivity {
    @BindView(R.id.app_toolbar_custom_title)Toolbar drawerToolbar;
    @BindView(R.id.child_name)CommonTextMedium childNameText;
    @BindView(R.id.activityTitle)CommonTextMedium activityTitle;
    @BindView(R.id.notification_type) CommonTextMedium notificationType;
    @BindView(R.id.notification_time)CommonTextLight notificationTime;
    @BindView(R.id.bring_in_description)CommonTextLight bringInDescription;
    @BindView(R.id.child_pic)CircleImageView childPic;
    @BindView(R.id.notification_pic)CircleImageView notificationPic;
    @BindView(R.id.notes_description)CommonTextLight notesDescription;
    @BindView(R.id.notes_text)CommonTextLight notesText;
    private String childName,childImage;
    /**
     * These start as empty lists, so the size checks below still work when a step is skipped.
     */
    private ArrayList<ChildBringInDetailsVO> bringInDetails=new ArrayList<>();
    private ArrayList<String> bringInNotes=new ArrayList<>();
    private ArrayList<String>  bringInNames=new ArrayList<>();
    private ArrayList<BringInLookUp> bringInLookUpList=new ArrayList<>();
    private ArrayList<String> filteredBringInNotes=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_bring_in);
         ButterKnife.bind(this);
         OParentApplication.get(this).applicationComponent(this).inject(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        OParentApplication.get(this).applicationComponent(this).inject(this);
        activityTitle.setText("Bring In");
        childName=getIntent().getStringExtra("childName");
        childImage= getIntent().getStringExtra("childImage");
        // This is null when the extra is missing; then only the name and the pictures are set.
        bringInDetails=(ArrayList<ChildBringInDetailsVO>) getIntent().getSerializableExtra("bringInChildDetails");
        if(bringInDetails!=null){
            bringInNotes= (ArrayList<String>) bringInDetails.stream().map(vo->vo.getNotes()).collect(Collectors.toCollection(ArrayList::new));
            if (bringInNotes.size()>0){
                // Null and empty notes are dropped; for example, notes ["Jacket", null, ""] leave
                // ["Jacket"].
                filteredBringInNotes = (ArrayList<String>) bringInNotes.stream().filter(s -> s != null && !s.isEmpty()).collect(Collectors.toCollection(ArrayList::new));
            }
            if (filteredBringInNotes.size()>0){
                notesText.setVisibility(View.VISIBLE);
                notesDescription.setVisibility(View.VISIBLE);
                // Notes are separated by a line holding a single space.
                String notesDetails = TextUtils.join("\n \n",filteredBringInNotes);
                notesDescription.setText(notesDetails);
            }
            // Details with null or empty lookups are skipped, and only the first lookup of each detail is
            // used.
            bringInLookUpList= (ArrayList<BringInLookUp>) bringInDetails.stream().filter(vo->vo.getLookUps()!=null && !vo.getLookUps().isEmpty()).map(vo->vo.getLookUps().get(0)).collect(Collectors.toCollection(ArrayList::new));
            if(bringInLookUpList.size()>0){
                // Each lookup's whole list is flattened, so two lookups with lists [Hat, Bag] and
                // [Bag] give [Hat, Bag, Bag]. Duplicates are removed only when the names are
                // joined below.
                bringInNames= (ArrayList<String>) bringInLookUpList.stream().flatMap(bringInLookUp ->bringInLookUp.getList().stream().map(bringInList -> bringInList.getName())  ).
                        collect(Collectors.toCollection(ArrayList::new));
            }
            if (bringInNames.size()>0){
                bringInDescription.setVisibility(View.VISIBLE);
                 // distinct keeps first-occurrence order, so [Hat, Bag, Bag] is shown as "Hat,
                 // Bag".
                 String bringInNamesString = TextUtils.join(", ",
                        bringInNames.stream()
                                .distinct()
                                .collect(Collectors.toCollection(ArrayList::new))
                );
                bringInDescription.setText(bringInNamesString);
            }
            // Only the first detail's period sets the time. A parse failure is printed, and the
            // time text is left as it was.
            if(!bringInDetails.isEmpty() && bringInDetails.get(0).getPeriod()!=null && !bringInDetails.get(0).getPeriod().isEmpty()){
                try {
                    notificationTime.setText(String.format(" %s", OParentDateUtility.DateMonthYearFullView(bringInDetails.get(0).getPeriod())));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
       if(childNameText!=null)
           childNameText.setText(childName);
       // Disk and memory caching are both off, so the photo is fetched anew each time the screen
       // opens, with the placeholder shown while it loads.
       if(childPic!=null)
       Glide.with(getApplicationContext()).load(childImage).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .placeholder(R.mipmap.profile_pic_placeholder)
                .into(childPic);

        // The bring-in icon is a bundled resource, loaded through the same uncached path.
        Glide.with(getApplicationContext()).load(R.mipmap.bringin).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .placeholder(R.mipmap.profile_pic_placeholder)
                .into(notificationPic);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

       // The toolbar's up arrow closes the screen, just as back does.
       if( item.getItemId()== android.R.id.home)
           finish();
        return super.onOptionsItemSelected(item);
    }
}

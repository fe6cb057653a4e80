/*
 * Heart rate tracker screen: it inflates its layout, looks up and binds every required view, then
 * loads all stored records and the latest one from the database. The latest reading is shown with
 * a slow, normal or fast zone, all readings give average, minimum and maximum, and each record
 * becomes one bar in a chart labelled through DateLabelFormatter. A floating action menu opens
 * measuring, after a camera permission check, or manual entry, and it disables the
 * HomeHeartActivity tabs while open until collapseFabMenu re-enables them. onCreateView must run
 * first, because every other method reads the binding it sets.
 */
package app.tracker;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.app.AlertDialog;
import android.graphics.Color;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvitro.healthheartrate.MainActivity;
import com.zalvitro.healthheartrate.activity.AddNewRecordActivity;
import com.zalvitro.healthheartrate.activity.BPMResultActivity;
import com.zalvitro.healthheartrate.activity.HomeHeartActivity;
import com.zalvitro.healthheartrate.database.UserModelDatabase;
import com.xf.zhengjuexpert.R;

import app.binding.ResultLayoutBinding;
import app.heartrate.measure.HeartZoneSelector;
import androidx.core.content.ContextCompat;
import app.model.HeartRecord;
import renderers.ChartRenderer;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class TrackerFragment extends Fragment {
    /**
     * Set only by onCreateView. All listeners, bindRecord and collapseFabMenu read it, and
     * DateLabelFormatter reads the chart width through it.
     */
    public ResultLayoutBinding binding;
    /**
     * Loaded in onViewCreated and shared between the menu-open click and collapseFabMenu.
     * fromBottomAnim is a single instance started on several views at once.
     */
    public Animation fromBottomAnim, rotateOpenAnim, rotateCloseAnim;
    /**
     * Every stored record, in the order getAll returns them. List index i becomes bar x position
     * i, and an empty list keeps the summary card from opening a result screen.
     */
    public List<HeartRecord> records;
    /**
     * Newest record from getLatest, or null when nothing is stored. It fills the summary card and
     * is the record passed to the result screen.
     */
    public HeartRecord recordData;

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_tracker, container, false);

        // Each required child is looked up in turn, and id always holds the one just searched.
        // When a lookup fails, the exception at the end therefore names exactly that view.
        int id = R.id.barChart;
        BarChart barChart = (BarChart) ViewBindings.findChildViewById(view, id);
        if (barChart != null) {
            id = R.id.fab_add_manually_tracker;
            FloatingActionButton fabAddManuallyTracker = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
            if (fabAddManuallyTracker != null) {
                id = R.id.fab_close_tracker;
                FloatingActionButton fabCloseTracker = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
                if (fabCloseTracker != null) {
                    id = R.id.fab_measure_tracker;
                    FloatingActionButton fabMeasureTracker = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
                    if (fabMeasureTracker != null) {
                        id = R.id.fab_open_tracker;
                        RelativeLayout fabOpenTracker = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (fabOpenTracker != null) {
                            id = R.id.imgFlus;
                            ImageView imgFlus = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imgFlus != null) {
                                id = R.id.img_icon;
                                AppCompatImageView imgIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                if (imgIcon != null) {
                                    id = R.id.layout_1;
                                    LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (layout1 != null) {
                                        id = R.id.layout_2;
                                        LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (layout2 != null) {
                                            id = R.id.layout_tracker_2;
                                            LinearLayout layoutTracker2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (layoutTracker2 != null) {
                                                id = R.id.tvAddManually;
                                                TextView tvAddManually = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvAddManually != null) {
                                                    id = R.id.tvAverage;
                                                    AppCompatTextView tvAverage = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvAverage != null) {
                                                        id = R.id.tv_day;
                                                        AppCompatTextView tvDay = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvDay != null) {
                                                            id = R.id.tv_heart_number;
                                                            AppCompatTextView tvHeartNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvHeartNumber != null) {
                                                                id = R.id.tv_hour;
                                                                AppCompatTextView tvHour = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvHour != null) {
                                                                    id = R.id.tv_level;
                                                                    AppCompatTextView tvLevel = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvLevel != null) {
                                                                        id = R.id.tvMax;
                                                                        AppCompatTextView tvMax = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (tvMax != null) {
                                                                            id = R.id.tvMesure;
                                                                            TextView tvMesure = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (tvMesure != null) {
                                                                                id = R.id.tvMin;
                                                                                AppCompatTextView tvMin = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                if (tvMin != null) {
                                                                                    id = R.id.tv_status;
                                                                                    AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (tvStatus != null) {
                                                                                        id = R.id.userModel;
                                                                                        CardView userModel = (CardView) ViewBindings.findChildViewById(view, id);
                                                                                        if (userModel != null) {
                                                                                            id = R.id.view;
                                                                                            View view2 = ViewBindings.findChildViewById(view, id);
                                                                                            if (view2 != null) {
                                                                                                // All children were found. The root is cast to
                                                                                                // RelativeLayout, so the layout's root must be one,
                                                                                                // and the binding is kept for onViewCreated and the
                                                                                                // helpers.
                                                                                                this.binding = new ResultLayoutBinding((RelativeLayout) view, barChart, fabAddManuallyTracker, fabCloseTracker, fabMeasureTracker, fabOpenTracker, imgFlus, imgIcon, layout1, layout2, layoutTracker2, tvAddManually, tvAverage, tvDay, tvHeartNumber, tvHour, tvLevel, tvMax, tvMesure, tvMin, tvStatus, userModel, view2);
                                                                                                return view;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. View creation fails with the resource name
        // of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * All wiring happens here, after onCreateView has set binding. Records must be loaded before
     * the statistics, chart and card listener that read them, which is why the queries come first.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Loaded here rather than earlier, because requireContext() throws until the fragment is
        // attached.
        rotateOpenAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_open_fab);
        rotateCloseAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_close_fab);
        fromBottomAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.from_bottom_fab);
        Animation toBottomAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.to_bottom_fab);


        // Opening the menu reveals linearLayout, hides innerLayout and animates the buttons and
        // captions in. It then locks the four HomeHeartActivity tabs so no other screen can be
        // picked while the menu is open.
        binding.innerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.linearLayout.setVisibility(View.VISIBLE);
                binding.innerLayout.setVisibility(View.INVISIBLE);

                binding.innerLayout.startAnimation(rotateOpenAnim);
                ((FloatingActionButton) binding.thirdImageOrFab).startAnimation(fromBottomAnim);
                ((FloatingActionButton) binding.editTextOrFab).startAnimation(fromBottomAnim);
                ((TextView) binding.secondListOrText).setAnimation(fromBottomAnim);
                ((TextView) binding.scrollOrText).setAnimation(fromBottomAnim);
                ((FloatingActionButton) binding.secondImageOrFab).startAnimation(rotateOpenAnim);


                // These are static views on HomeHeartActivity. collapseFabMenu re-enables the same
                // four, so any tab added here must be added there as well.
                HomeHeartActivity.measureLayout.setEnabled(false);
                HomeHeartActivity.trackerLayout.setEnabled(false);
                HomeHeartActivity.historyLayout.setEnabled(false);
                HomeHeartActivity.settingLayout.setEnabled(false);

            }
        });

        ((FloatingActionButton) binding.secondImageOrFab).setOnClickListener(new View.OnClickListener() {
            // The close button and a tap on linearLayout both end in collapseFabMenu, so the two
            // ways out leave the same state.
            @Override
            public void onClick(View v) {
                collapseFabMenu();
            }
        });

        ((FloatingActionButton) binding.thirdImageOrFab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Measuring needs the camera. With permission granted, MainActivity starts at
                // once; otherwise a request goes out with code 100, and onRequestPermissionsResult
                // either starts it or explains the denial.
                int cameraRequest = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA);
                if (cameraRequest != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                } else {
                    Intent intent = new Intent(requireContext(), MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        ((FloatingActionButton) binding.editTextOrFab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Manual entry needs no permission and opens AddNewRecordActivity directly.
                Intent intent = new Intent(requireContext(), AddNewRecordActivity.class);
                startActivity(intent);
            }
        });

        // Both queries are direct calls whose results are used immediately, so the data is in hand
        // before any view below is filled.
        records = UserModelDatabase.getInstance(requireContext()).userModelDao().getAll();

        recordData = UserModelDatabase.getInstance(requireContext()).userModelDao().getLatest();

        // On an empty database bindRecord is skipped, and the card's views keep their inflated
        // content.
        if (recordData != null) {
            bindRecord(recordData);
        }

        // With no records, every summary shows 0.0. String.format without a locale uses the
        // default one, so the decimal separator may be a comma.
        if (records.size() == 0) {
            ((AppCompatTextView) binding.seekBarOrText).setText(String.format("%.1f", 0.0));
            ((AppCompatTextView) binding.firstListOrText).setText(String.format("%.1f", 0.0));
            binding.firstTextView.setText(String.format("%.1f", 0.0));
        } else {
            // bpm is stored as text, and a comma decimal separator is turned into a point,
            // so "72,5" parses as 72.5. Text that is not a number throws NumberFormatException and
            // aborts view setup.
            float avg = 0;
            // min starts at Float.MAX_VALUE so the first reading replaces it, while max starts at
            // 0. Readings of 60, 80 and 100 sum to 240, which gives an average of 80.0, a minimum
            // of 60.0 and a maximum of 100.0.
            float min = Float.MAX_VALUE;
            float max = 0;
            for (HeartRecord record : records) {
                float vis = Float.parseFloat(record.bpm.replace(",", "."));
                if (vis > max) max = vis;
                if (vis < min) min = vis;
                avg += vis;
            }
            // avg holds the sum until here. records.size() cannot be zero in this branch, so the
            // division always has a divisor.
            binding.firstTextView.setText(String.format("%.1f", avg / records.size()));
            ((AppCompatTextView) binding.firstListOrText).setText(String.format("%.1f", max));
            ((AppCompatTextView) binding.seekBarOrText).setText(String.format("%.1f", min));
        }

        if (records.size() != 0) {

            // One bar per record at x = i. bpm is parsed here the same way as in the statistics
            // loop.
            ArrayList<Entry> entries = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<>();

            for (int i = 0; i < records.size(); i++) {

                HeartRecord model = records.get(i);

                BarEntry barEntry = new BarEntry(i, Float.parseFloat(model.bpm.replace(",", ".")));
                // Keeps the source HeartRecord on the bar, so a selected entry carries its record.
                barEntry.data = model;
                entries.add(barEntry);
                // The label is the first five characters of day. A shorter day throws
                // StringIndexOutOfBoundsException.
                labels.add(model.day.substring(0, 5));
            }

            // Short lists get two blank labels, added once, which widens the x axis past the last
            // bar. One record gives 3 labels, 3 records give 5, and 5 or more records get none
            // added.
            if (labels.size() < 5) {
                labels.add("");
                labels.add("");
            }

            // The data set covers the entries with an empty label. Value colours are reduced to
            // black alone, and value text above the bars is switched off.
            HeartZoneSelector barDataSet = new HeartZoneSelector(entries, "");
            barDataSet.valueColors.clear();
            barDataSet.valueColors.add(Color.BLACK);
            barDataSet.drawValues = false;

            BarData barData = new BarData(barDataSet);
            // The width is in x-axis units, so each bar fills 0.4 of the one-unit slot between
            // neighbouring indices.
            barData.barWidth = 0.4f;

            XAxis xAxis = ((BarChart) binding.buttonOrChart).getXAxis();
            xAxis.position = 2;
            xAxis.drawAxisLine = true;
            xAxis.drawGridLines = false;
            // Granularity 1 keeps axis labels on whole indices, which matches the integer cast in
            // DateLabelFormatter.
            xAxis.granularity = 1f;
            xAxis.granularityEnabled = true;

            // labels has at least three entries here, so the count ends between 3 and 5. For
            // example, 2 records give 4 labels and a count of 4.
            int labelCount = Math.min(labels.size(), 5);
            if (labelCount > 25)
                labelCount = 25;
            if (labelCount < 2)
                labelCount = 2;
            xAxis.labelCount = labelCount;

            xAxis.valueFormatter = new DateLabelFormatter(this, labels);
            // The axis runs from -0.7 to labels.size(). This leaves room to the left of bar 0 and
            // covers any blank padding labels on the right.
            float xMaximum = (float) labels.size();

            xAxis.customAxisMax = true;
            xAxis.axisMaximum = xMaximum;
            xAxis.axisRange = Math.abs(xAxis.axisMaximum - xAxis.axisMinimum);

            xAxis.customAxisMin = true;
            xAxis.axisMinimum = -0.7f;
            // axisRange is recomputed after each bound changes, and this second assignment is the
            // one that sees both custom bounds. With 4 labels it gives 4 - (-0.7) = 4.7.
            xAxis.axisRange = Math.abs(xAxis.axisMaximum - xAxis.axisMinimum);

            ((BarChart) binding.buttonOrChart).getLegend().enabled = false;
            ((BarChart) binding.buttonOrChart).setData(barData);
            ((BarChart) binding.buttonOrChart).getAxisRight().enabled = false;
            ((BarChart) binding.buttonOrChart).getDescription().enabled = false;
            ((BarChart) binding.buttonOrChart).setMaxVisibleValueCount(15);

            // grow the bars upwards over one second
            ChartAnimator chartAnimator = ((BarChart) binding.buttonOrChart).getAnimator();
            ObjectAnimator animator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0f, 1f);
            animator.setInterpolator(Easing.Linear);
            animator.setDuration(1000);
            // Registers chartAnimator.listener for every frame, so each change of phaseY is passed
            // on from the chart's animator.
            animator.addUpdateListener(chartAnimator.listener);
            animator.start();
            ((BarChart) binding.buttonOrChart).invalidate();
            ((BarChart) binding.buttonOrChart).setOnChartValueSelectedListener(new ChartSelectionListener(this));

            BarChart chart = (BarChart) binding.buttonOrChart;
            // The custom renderer is built on the same chart, animator and viewport handler, so it
            // works with the phaseY being animated above. It is installed after setData.
            ChartRenderer renderer = new ChartRenderer(chart, chart.getAnimator(), ((BarChart) binding.buttonOrChart).getViewPortHandler());
            renderer.radius = 40;
            ((BarChart) binding.buttonOrChart).setRenderer(renderer);

        }
        // The summary card opens BPMResultActivity for the latest record, serialized under
        // dataUser, together with historyOrChecked set to 1.
        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // records is the list loaded in onViewCreated and is not re-read, so records added
                // later only count once the view is created again.
                if (records.size() != 0) {
                    Intent intent = new Intent(requireContext(), BPMResultActivity.class);
                    Bundle bundle = new Bundle();
                    Log.d("id", "id: " + recordData.id + "");
                    bundle.putSerializable("dataUser", recordData);
                    intent.putExtras(bundle);
                    intent.putExtra("historyOrChecked", 1);
                    startActivity(intent);
                }
            }
        });
        // Tapping linearLayout, which the menu-open click makes visible, collapses the menu.
        binding.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseFabMenu();
            }
        });

        Intrinsics.checkNotNullParameter(requireContext(), "context");

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 100, the camera request sent from the measure button, is handled; any
        // other code does nothing.
        if (requestCode != 100) {
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(requireContext(), MainActivity.class);
            startActivity(intent);
        } else {
            // A denial or an empty grantResults leads here. The dialog cannot be dismissed by back
            // or an outside tap, so the user must choose between the settings page, through
            // OpenAppSettingsListener, and cancel.
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setMessage(getResources().getString(R.string.per_mission_message_camera));
            builder.setTitle(getResources().getString(R.string.per_mission_title_camera));
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(R.string.permission_go_to_setting), new OpenAppSettingsListener(this));

            builder.setNegativeButton(getResources().getString(R.string.permission_cancel), DialogCancelListener.INSTANCE);
            builder.create().show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reverses the menu-open click: it hides linearLayout, shows innerLayout, plays the close
     * rotation and re-enables the four HomeHeartActivity tabs that were disabled when the menu
     * opened.
     */
    public final void collapseFabMenu() {
        binding.linearLayout.setVisibility(View.INVISIBLE);
        binding.innerLayout.setVisibility(View.VISIBLE);
        binding.innerLayout.startAnimation(rotateCloseAnim);
        ((FloatingActionButton) binding.secondImageOrFab).startAnimation(rotateCloseAnim);
        HomeHeartActivity.measureLayout.setEnabled(true);
        HomeHeartActivity.trackerLayout.setEnabled(true);
        HomeHeartActivity.historyLayout.setEnabled(true);
        HomeHeartActivity.settingLayout.setEnabled(true);

    }

    /**
     * Fills the summary card from one record. The parsed bpm picks the icon, tint and status
     * label, and the hour, day and status strings go to their text views.
     */
    public void bindRecord(HeartRecord userModel) {


        String pulseRate = userModel.bpm;
        String dateTime = userModel.day;
        String status = userModel.status;
        String unit = userModel.hour;

        float heartNumber = Float.parseFloat(pulseRate.replace(",", "."));
        // Displays the stored text, not the parsed number, so "72,5" appears exactly as written.
        binding.thirdTextView.setText(pulseRate);
        // Zones are: below 60 slow, 60 to 100 inclusive normal, above 100 fast. For example, 59.5
        // is slow, 100 is normal and 100.5 is fast. NaN matches no zone and leaves the icon and
        // label unchanged.
        if (heartNumber < 60) {
            binding.mainImage.setImageResource(R.drawable.ic_heart_slow);
            // SRC_IN paints the zone colour only where the icon has pixels, so the heart keeps its
            // shape and takes the colour.
            binding.mainImage.setColorFilter(
                    ContextCompat.getColor(requireContext(),
                            R.color.color_slow
                    ),
                    PorterDuff.Mode.SRC_IN
            );
            binding.fifthTextView.setText(
                    getString(R.string.slow)
            );
            binding.fifthTextView.setTextColor(requireContext().getColor(R.color.color_slow));

        } else if (heartNumber >= 60 && heartNumber <= 100) {
            binding.mainImage.setImageResource(R.drawable.ic_heart_normal);
            binding.mainImage.setColorFilter(
                    ContextCompat.getColor(requireContext(),
                            R.color.color_normal
                    ),

                    PorterDuff.Mode.SRC_IN
            );
            binding.fifthTextView.setText(
                    getString(R.string.normal)
            );
            binding.fifthTextView.setTextColor(requireContext().getColor(R.color.color_normal));

        } else if (heartNumber > 100) {
            binding.mainImage.setImageResource(R.drawable.ic_heart_fast);
            binding.mainImage.setColorFilter(
                    ContextCompat.getColor(requireContext(),
                            R.color.red_traker
                    ),

                    PorterDuff.Mode.SRC_IN
            );
            binding.fifthTextView.setText(
                    getString(R.string.fast)
            );
            binding.fifthTextView.setTextColor(requireContext().getColor(R.color.red_traker));
        }
        ((AppCompatTextView) binding.fourthTextView).setText(unit);
        binding.secondTextView.setText(dateTime);
        ((AppCompatTextView) binding.inputOrText).setText(status);
    }
}

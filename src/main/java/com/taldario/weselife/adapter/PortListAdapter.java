/*
 * Shows a device's charging ports as a single-choice list. Each row shows the port id and,
 * depending on whether the port can charge, either a status text or a cannot-charge text. The
 * chosen row is kept as a list position in selectPort; a tap on a chargeable row with a listener
 * set stores that position, reports the port's id to onPortItemClickListener, and every tap
 * redraws all rows so only the chosen row shows highlighted with its select image.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.DevicePortInfo;

import java.util.ArrayList;
import java.util.List;

public class PortListAdapter extends RecyclerView.Adapter<PortListAdapter.PortHolder> {

  private Context mContext;
  private List<DevicePortInfo> portInfos = new ArrayList<>();
  /**
   * List index of the chosen row, -1 for none; it is a position, not a port id, and setPortInfos
   * leaves it unchanged.
   */
  private int selectPort = -1;

  public PortListAdapter(Context context) {
    super();
    this.mContext = context;
  }

  public void setPortInfos(List<DevicePortInfo> list) {
    portInfos = list;
    notifyDataSetChanged();
  }

  @Override
  public PortHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return new PortHolder(LayoutInflater.from(mContext).inflate(R.layout.item_device_port, viewGroup, false));
  }

  @Override
  public void onBindViewHolder(PortHolder holder, final int position) {
    final DevicePortInfo devicePortInfo = portInfos.get(position);
    // The numeric port id is turned into text with String.valueOf; passing the int directly would
    // be taken as a string resource id.
    holder.port_id.setText(String.valueOf(devicePortInfo.getPortId()));
    // The charge flag is a string and only an exact "true" counts; null, "TRUE" or any other value
    // takes the cannot-charge branch.
    if (TextUtils.equals(devicePortInfo.getCanCharge(), "true")) {
      //可以充电
      holder.cannot_text.setVisibility(View.GONE);
      holder.itemView.setClickable(true);
      holder.port_status.setVisibility(View.VISIBLE);
    } else {
      holder.itemView.setClickable(false);
      holder.cannot_text.setVisibility(View.VISIBLE);
      // INVISIBLE keeps the status text's space in the layout, so rows stay aligned while the
      // cannot text shows.
      holder.port_status.setVisibility(View.INVISIBLE);
    }

    // Rebinding decides highlight from selectPort, so after a redraw exactly the stored position
    // is highlighted.
    if (selectPort == position) {
      holder.itemView.setSelected(true);
      holder.select_img.setVisibility(View.VISIBLE);
    } else {
      holder.itemView.setSelected(false);
      holder.select_img.setVisibility(View.GONE);
    }
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Both conditions must hold: without a listener, or for a port whose flag is not "true",
        // the tap changes no selection and fires no callback.
        if (onPortItemClickListener != null && TextUtils.equals(devicePortInfo.getCanCharge(), "true")) {
          selectPort = position;
          // The listener gets the port id, not the position; e.g. with ports 3 and 5, tapping the
          // second row sets selectPort to 1 and reports 5.
          onPortItemClickListener.itemClicked(devicePortInfo.getPortId());
        }
        // Runs on every tap, including ignored ones, so all rows are rebound each time.
        notifyDataSetChanged();
      }
    });
  }

  @Override
  public int getItemCount() {
    return portInfos == null ? 0 : portInfos.size();
  }

  private onPortItemClickListener onPortItemClickListener;

  public void setOnPortItemClickListener(PortListAdapter.onPortItemClickListener onPortItemClickListener) {
    this.onPortItemClickListener = onPortItemClickListener;
  }

  /**
   * Callback for a chosen chargeable port, receiving the port id from DevicePortInfo.
   */
  public interface onPortItemClickListener {
    void itemClicked(int port_id);
  }

  class PortHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.port_id)
    TextView port_id;
    @BindView(R.id.port_status)
    TextView port_status;//充电状态
    @BindView(R.id.cannot_text)
    TextView cannot_text;
    @BindView(R.id.select_img)
    ImageView select_img;

    public PortHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}

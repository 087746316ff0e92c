/*
 * Shows template categories in one grid and the templates of the selected category in another, and
 * downloads a template after the user confirms. A category tap replaces models with one of six
 * fixed MbModel lists and resets the template adapter. A template tap asks for confirmation,
 * stores the position in clickPos and calls showAd. When onResumeAction later runs, a posted task
 * downloads models[clickPos] from "type/name" into the app's download directory. On success it
 * requests storage permission and copies the saved path to the clipboard. models and clickPos are
 * the state shared by these steps.
 */
package com.quamedex.emmw.tzgcfwqmu.fragment

import android.Manifest
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.quamedex.emmw.tzgcfwqmu.App
import com.quamedex.emmw.tzgcfwqmu.R as AppR
import com.quamedex.emmw.tzgcfwqmu.util.DownloadUtil
import com.quamedex.emmw.tzgcfwqmu.util.PermissionUtil
import com.quamedex.emmw.tzgcfwqmu.ad.AdFragment
import com.quamedex.emmw.tzgcfwqmu.adapter.MbAdapter
import com.quamedex.emmw.tzgcfwqmu.adapter.MbtypeAdapter
import com.quamedex.emmw.tzgcfwqmu.entity.MbModel
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

import jzfd.emmw.tzgcfwqmu.R

/**
 * A template browser with a 3-column category grid (rv1) and a 2-column template grid (rv2).
 * Confirming a download records clickPos, and onResumeAction then performs it, once.
 */
class MbkFragment : AdFragment() {
    /**
     * Backs the template grid (rv2), and loadModelsByType replaces its contents.
     */
    private val adapter: MbAdapter = MbAdapter(ArrayList())
    /**
     * Replaced as a whole on each category change. clickPos is read against whatever list this
     * holds when onResumeAction runs.
     */
    var models = ArrayList<MbModel>()

    override fun getLayoutId() = R.layout.fragment_mbk

    override fun initViews() {
        requireView().findViewById<QMUITopBarLayout>(AppR.id.topBar).setTitle("模板")
        requireView().findViewById<RecyclerView>(AppR.id.rv1).apply {
            // The tapped position goes straight to loadModelsByType as the category id, so the
            // category order must match its branches 0 to 5.
            layoutManager = GridLayoutManager(mActivity, 3)
            val typeAdapter = MbtypeAdapter()
            adapter = typeAdapter
            typeAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    loadModelsByType(position)
                    typeAdapter.setSelectedPosition(position)
                }

            })

        }
        requireView().findViewById<RecyclerView>(AppR.id.rv2).apply {
            layoutManager = GridLayoutManager(mActivity, 2)
            adapter = this@MbkFragment.adapter
            // Inside apply, a bare adapter would mean the RecyclerView's property, so the
            // fragment's template adapter is qualified explicitly.
            this@MbkFragment.adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    //弹窗
                    val builder = QMUIDialog.MessageDialogBuilder(this@MbkFragment.context)
                    builder.setMessage("是否下载该模板到手机？")
                    builder.addAction("取消", MbkDismissListener)
                    builder.addAction(
                        "确定",
                        object : QMUIDialogAction.ActionListener {
                            override fun onClick(dialog: QMUIDialog?, index: Int) {
                                dialog!!.dismiss()

                                    // Records which entry of models to download when onResumeAction
                                    // next runs.
                                    clickPos = position
                                    showAd()
                            }
                        })
                    builder.show()
                }
            })
        }
        // Loads category 0 so the template grid has content before any category is tapped.
        loadModelsByType(0)
    }

    /**
     * -1 means no download is pending, and any other value is an index into models.
     */
    var clickPos: Int = -1
    override fun onResumeAction() {
        super.onResumeAction()
        // Posting to the top bar's queue runs the check after onResumeAction has returned rather
        // than inside it.
        requireView().findViewById<QMUITopBarLayout>(AppR.id.topBar).post(Runnable {
            if (clickPos != -1) {
                val model = models[clickPos]
                // Cleared before the download starts, so a resume during the download sees -1 and
                // starts nothing.
                clickPos = -1
                val download =
                    DownloadUtil.getInstance(mActivity)
                // With type "A" and name "b.xls", this fetches "A/b.xls" and saves it to
                // downloadDir/b.xls.
                download.download(
                    model.type + "/" + model.name,
                    App.getContext().downloadDir + "/" + model.name
                )
                download.setCallback(object : DownloadUtil.DownloadCallback {
                    override fun onSuccess() {
                        // The clipboard copy happens only if the permission is granted, but the
                        // success toast below is shown either way.
                        PermissionUtil.request(
                            activity,
                            object : PermissionUtil.PermissionCallback {
                                override fun onGranted() {
                                    App.getContext().copyToClipboard(App.getContext().downloadDir + "/" + model.name)
                                }
                            }, Manifest.permission.MANAGE_EXTERNAL_STORAGE
                        )
                        Toast.makeText(requireActivity(), "下载成功,下载地址已复制到粘贴板", Toast.LENGTH_SHORT).show()
                    }

                    // A failure is only logged, and the user sees no message.
                    override fun onFailed(msg: String) {
                        Log.i("8899", "onFailed: $msg")
                    }
                })
            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each id from 0 to 5 selects one fixed list. Any other id keeps the current models and only
     * resets the adapter with it.
     */
    private fun loadModelsByType(type: Int) {
        models = when (type) {
            0 -> MbModel.getmob() as ArrayList<MbModel>
            1 -> MbModel.getxzrs() as ArrayList<MbModel>
            2 -> MbModel.getcwkj() as ArrayList<MbModel>
            3 -> MbModel.getscyx() as ArrayList<MbModel>
            4 -> MbModel.getkcgl() as ArrayList<MbModel>
            5 -> MbModel.getkhgl() as ArrayList<MbModel>
            else -> models
        }
        adapter.setNewInstance(models)
    }
}

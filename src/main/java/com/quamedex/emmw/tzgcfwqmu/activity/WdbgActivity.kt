/*
 * Lists the .xls files in the app's excel directory and lets the user open, rename, delete or
 * share each one. The list is filled only after the storage permission callback grants access.
 * Tapping a row opens ModifyExcelActivity with that row's model. Tapping the row's morecz view
 * opens EditDialog, whose three callbacks lead to the rename dialog, the delete confirmation or a
 * share. The adapter field is the shared state: the permission callback fills it, rename edits one
 * item in place and redraws it, and delete removes one item.
 */
package com.quamedex.emmw.tzgcfwqmu.activity

import android.Manifest
import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.quamedex.emmw.tzgcfwqmu.App
import com.quamedex.emmw.tzgcfwqmu.R as AppR
import com.quamedex.emmw.tzgcfwqmu.util.FileInfoUtils
import com.quamedex.emmw.tzgcfwqmu.ad.AdActivity
import com.quamedex.emmw.tzgcfwqmu.adapter.WdbgAadapter
import com.quamedex.emmw.tzgcfwqmu.entity.Main1Model
import com.quamedex.emmw.tzgcfwqmu.view.EditDialog
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.quexin.pickmedialib.PermissionUtils

import jzfd.emmw.tzgcfwqmu.R

import org.jetbrains.anko.startActivity

import java.io.File

class WdbgActivity : AdActivity() {
    /**
     * Starts empty, so the list shows nothing until storage permission is granted and
     * scanExcelFiles runs.
     */
    val adapter: WdbgAadapter = WdbgAadapter(ArrayList())
    override fun getLayoutId(): Int {
        return R.layout.activity_wdbg
    }

    override fun init() {
        findViewById<QMUITopBarLayout>(AppR.id.topBar).setTitle("我的表格")
        findViewById<QMUITopBarLayout>(AppR.id.topBar).addLeftBackImageButton().setOnClickListener { finish() }
        // If the permission is never granted, onGranted is not called and the list stays empty.
        PermissionUtils.request(supportFragmentManager, mActivity, App.getContext().getString(R.string.permission_storage), object : PermissionUtils.Callback {
            override fun onGranted() {
                val scanExcelFiles = scanExcelFiles()
                adapter.setNewInstance(scanExcelFiles)
            }
        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE)

        // Inside apply, a bare adapter means the RecyclerView's own property, so the activity's
        // field has to be reached through this@WdbgActivity.
        findViewById<RecyclerView>(AppR.id.rv1).apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter =this@WdbgActivity.adapter
        }
        // BaseQuickAdapter only reports child clicks for ids registered here, so without this line
        // the more button would never reach the listener below.
        adapter.addChildClickViewIds(R.id.morecz)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // All three callbacks read the item at the position captured when the more button
                // was tapped.
                EditDialog.showdialog(mActivity, object : EditDialog.OnClickBottomListener {
                    override fun onRenameClick() {
                        showRenameDialog(adapter.getItem(position) as Main1Model, position)
                    }

                    override fun ondelClick() {
                        showDeleteDialog(adapter.getItem(position) as Main1Model)
                    }

                    override fun onshareClick() {

                       val model = adapter.getItem(position) as Main1Model
                        FileInfoUtils.share(mActivity, model.path)

                    }
                })
                adapter.getItem(position)

            }

        })
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The clicked item is passed under the key "data".
                startActivity<ModifyExcelActivity>("data" to adapter.getItem(position))

            }
        })

    }
    /**
     * Matching is case-sensitive and on the exact suffix, so "plan.xls" is listed but "plan.xlsx"
     * and "plan.XLS" are not. The order is whatever listFiles returns, with no sorting. If the
     * directory is missing or cannot be read, listFiles returns null and an empty list comes back.
     */
    private fun scanExcelFiles(): ArrayList<Main1Model> {
        val dataList = ArrayList<Main1Model>()
        val dir = File(App.getContext().excelDir)
        val files = dir.listFiles()
        files?.forEach { file ->
            val name = file.name
            if (name.endsWith(".xls")) {
                val path = file.absolutePath
                // A dot always exists because the name ends with ".xls". With lastIndexOf only the
                // final extension is removed, so "a.b.xls" shows as "a.b".
                val dotIndex = name.lastIndexOf(".")
                val displayName = name.substring(0, dotIndex) // 移除扩展名
                dataList.add(Main1Model(path, displayName))
            }
        }
        return dataList
    }
    private fun showRenameDialog(model: Main1Model, position: Int) {
        // The input field is prefilled with the current display name, so confirming without edits
        // renames the file to its own name.
        val customDialog = Dialog(mContext, R.style.CustomDialog)
        customDialog.setContentView(R.layout.dialog_input)
        customDialog.findViewById<TextView>(AppR.id.tv_title).text = "重命名"
        customDialog.findViewById<EditText>(AppR.id.et_content).hint = "请输入表格名"
        customDialog.findViewById<EditText>(AppR.id.et_content).setText(model.name)
        customDialog.findViewById<QMUIAlphaTextView>(AppR.id.tv_cancel).setOnClickListener(
            DismissOnClickListener(customDialog)
        )
        customDialog.findViewById<QMUIAlphaTextView>(AppR.id.tv_confirm)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val input = customDialog.findViewById<EditText>(AppR.id.et_content)
                    val inputText = input.text.toString()
                    // Only an empty string is rejected, since TextUtils.isEmpty does not trim, so
                    // a name of spaces passes. On empty input the dialog stays open and a toast is
                    // shown.
                    if (!TextUtils.isEmpty(inputText)) {
                        // 处理确定按钮的点击事件
                        customDialog.dismiss()
                        // 在这里处理输入文本，例如进行重命名操作
                        // 获取新的完整路径
                        val newPath = "${App.getContext().excelDir}/${inputText}.xls"

                        // 重命名文件
                        FileInfoUtils.rename(model.path, newPath)
                        // 更新模型数据
                        model.path = newPath
                        // The model is updated in place and that row is redrawn. For example,
                        // input "budget" sets path to excelDir/budget.xls and name to "budget".
                        model.name = inputText
                        // 刷新列表
                        adapter.notifyItemChanged(position)
                        showToast(findViewById<QMUITopBarLayout>(AppR.id.topBar),"修改成功")

                    } else {
                        // 输入框为空时的处理逻辑
                        val toast = Toast.makeText(
                            this@WdbgActivity,
                            "请输入表格名！",
                            Toast.LENGTH_SHORT
                        )
                        toast.show()
                    }

                }

            })
        customDialog.show()
        // Opens the soft keyboard on the prefilled input field of the dialog that was just shown.
        QMUIKeyboardHelper.showKeyboard(customDialog.findViewById(AppR.id.et_content), true)
    }

    /**
     * The delete confirmation's cancel action reuses the shared DismissDialogListener. Confirming
     * deletes the file at model.path, dismisses the dialog and then removes the row.
     */
    private fun showDeleteDialog(model: Main1Model) {
        val builder = QMUIDialog.MessageDialogBuilder(mActivity)
        builder.setMessage("确定删除${model.name}?")
        builder.addAction(
            "取消",
            DismissDialogListener
        )
        builder.addAction("确定",
            object :QMUIDialogAction.ActionListener{
                override fun onClick(dialog: QMUIDialog?, index: Int) {
                    FileInfoUtils.delete(model.path)
                    dialog!!.dismiss()
                    // The row is removed by its item rather than by a position, so no index has to
                    // be tracked from when the dialog opened.
                    adapter.remove(model) }})
        builder.show()
    }
}

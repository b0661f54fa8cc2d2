/*
 * Shows a fixed, read-only risk-warning and disclaimer page with a back arrow. initLayout supplies
 * the layout and initView binds its views with ButterKnife. initData then writes the title and the
 * styled body text into those views, so initView must run before initData or the bound fields are
 * still null. Tapping the left arrow closes the screen. onResume and onPause bracket the time the
 * page is visible with paired analytics start and end calls that use the same page name.
 */
package com.app.renrenying.feature.Product.View;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.renrenying.Base.BaseActivity;
import com.app.renrenying.R;
import com.umeng.analytics.MobclickAgent;

public class RryRiskWarnActivity extends BaseActivity implements View.OnClickListener {

    /**
     * ButterKnife fills these fields by id when bind runs in initView. They must stay non-private
     * and non-static so its generated binder can assign them, and each one is null until then.
     */
    @BindView(R.id.txv_left)
    public ImageView txv_left;
    /**
     * Title TextView in the header. Its text is set in initData, not taken from the layout.
     */
    @BindView(R.id.txv_title_details)
    public TextView txvTitleDetails;
    /**
     * Receives the notice as styled text converted from markup, not as the raw markup string.
     */
    @BindView(R.id.txv_1)
    public TextView txv_1;

    /**
     * The returned layout must contain views with the ids txv_left, txv_title_details and txv_1,
     * because these bindings are required. If any id is missing, binding fails at runtime instead
     * of leaving the field null.
     */
    @Override
    protected int initLayout() {
        return R.layout.rry_activity_riskwarn;
    }

    @Override
    protected void initView() {
        // Binds against the activity's content view, so the layout from initLayout must already be
        // set. This same call also attaches the @OnClick handler to the back arrow, which is why
        // no listener is registered by hand anywhere.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Fixed page title, separate from the body text, whose first line carries its own heading.
        txvTitleDetails.setText("风险提示");
        // Html.fromHtml turns the markup into styled text for a TextView rather than a web view.
        // Unsupported tags and most CSS, such as the paragraph margins, have no effect. The paired
        // br tags are what put a blank line between sections. The script tag inside the hidden div
        // has no body text, so it adds nothing visible and is never run. The "&#xa0;" entity is a
        // non-breaking space that keeps the empty line before the disclaimer.
        txv_1.setText(Html.fromHtml("<html>" +
                "<head>" +
                "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />" +
                "<meta http-equiv=\"Content-Style-Type\" content=\"text/css\" />" +
                "<meta name=\"generator\" content=\"Aspose.Words for .NET 15.1.0.0\" />" +
                "<title></title>" +
                "</head>" +
                "<body>" +
                "<div>" +
                "<p style=\"margin:0pt 0pt 12pt\">" +
                "<span style=\"font-family:宋体; font-size:12pt\">风险提示告知书</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">参与网络借贷有风险，在您（贵公司）在做出接受网络借贷信息中介机构服务和出借/借款决策之前，请仔细阅读本风险提示告知书，全面认识网络借贷的风险和特性，认真考虑本服务存在的各项风险因素，并充分考虑自身的风险意识、风险识别能力和风险承受能力，谨慎做出接受服务和出借/借款的决策。在您（贵公司）自愿接受</span><span style=\"font-family:宋体; font-size:12pt\">示例运营商</span><span style=\"font-family:宋体; font-size:12pt\">（“网络借贷信息中介机构”）的服务即被认为保证您（贵公司）具有参与网络借贷应当具备的风险意识、风险识别能力和风险承受能力，您（贵公司）自愿承担由此带来的一切后果。</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">示例</span><span style=\"font-family:宋体; font-size:12pt\">平台是由网络借贷信息中介机构运营的网络借贷信息中介服务平台（网址：www.</span><span style=\"font-family:宋体; font-size:12pt\">platform</span><span style=\"font-family:宋体; font-size:12pt\">.example，包括以APP以及其他通过电子形式提供的操作环境，以下统称“</span><span style=\"font-family:宋体; font-size:12pt\">示例</span><span style=\"font-family:宋体; font-size:12pt\">平台”）。根据有关法律法规，网络借贷信息中介机构做出如下风险揭示及声明：</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">一、政策风险：</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">因国家宏观政策和相关法律法规规则发生变化以及监管部门对金融市场和网贷行业监管政策的调整，可能影响</span><span style=\"font-family:宋体; font-size:12pt\">示例</span><span style=\"font-family:宋体; font-size:12pt\">平台系统实时匹配交易功能服务的正常提供，亦可能影响借款的资金成本和履约表现，从而产生本息损失的风险。</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">二、信用风险：</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">示例</span><span style=\"font-family:宋体; font-size:12pt\">平台不对借款项目本金和收益提供任何保证或承诺。借款项目中的任何其他交易方无力或无意愿按时足额履约产生的风险由相关方自行承担，与</span><span style=\"font-family:宋体; font-size:12pt\">示例</span><span style=\"font-family:宋体; font-size:12pt\">平台无涉。在发生不利情况下（可能但并不一定发生），可能不利于出借人实现借款项目的预期收益甚至本金遭受损失。</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">三、宏观经济及市场风险：</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">由于宏观经济形势变化、市场供求关系、利率变动、资产价值波动等不确定的未来市场变化，在发生不利情况下（可能但并不一定发生），可能不利于出借人实现借款项目的预期收益甚至本金遭受损失。</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">四、提前终止风险：</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">根据市场环境变化以及监管部门的要求，</span><span style=\"font-family:宋体; font-size:12pt\">示例</span><span style=\"font-family:宋体; font-size:12pt\">平台有权停止系统实时匹配交易功能，在提前终止情形下，出借人面临丧失投资及再投资机会的风险，借款人面临需另行寻找资金以及机会损失的风险。</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">五、信息传递风险：</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">示例</span><span style=\"font-family:宋体; font-size:12pt\">平台将按协议约定进行信息披露，出借人/借款人应充分关注并及时主动查询借款项目相关信息，如未及时查询，或由于通讯故障、系统故障以及其他不</span><span style=\"font-family:宋体; font-size:12pt\">可抗力等因素的影响使得无法及时了解借款项目信息，由此产生责任和风险应由出借人/借款人自行承担。</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">六、不可抗力及意外事件风险：</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">包括但不限于自然灾害、金融市场危机、战争、黑客攻击、病毒感染等不能预见、不能避免、不能克服的不可抗力事件，对于由于不可抗力及意外事件风险导致的任何损失，出借人/借款人须自行承担。</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">七、促成失败风险：</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">每次借款的促成需符合相关法律法规的规定和相关协议/规则的约定，可能存在不能满足成立条件从而无法成立的风险。</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">八、退出风险：</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">出借人提前退出某一借款项目的申请经</span><span style=\"font-family:宋体; font-size:12pt\">示例</span><span style=\"font-family:宋体; font-size:12pt\">平台确认后方可进行，经确认后出借人持有的借款项目将以债权转让方式通过</span><span style=\"font-family:宋体; font-size:12pt\">示例</span><span style=\"font-family:宋体; font-size:12pt\">平台进行转让。</span><span style=\"font-family:宋体; font-size:12pt\">示例</span><span style=\"font-family:宋体; font-size:12pt\">平台不对债权转让完成的时间以及债权转让能否全部成功实现做出任何承诺，出借人因债权转让申请未成功完成将面临资金不能变现、丧失其他投资机会的风险。</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">九、税收风险</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">对于借款项目所适用的税务政策，中国财政机关和税务机关尚未制定统一、完善的税务法律体系，且由于各地方政府税务机关存在执行不统一、稳定性差、缺乏足够的政策支持等特点，出借人的利息收入可能会因相应的税收政策的变化而受到不利影响。</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">十、管理风险</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">网络借贷信息中介机构的知识、经验、判断、决策、技能等，会影响其对信息的搜集、信息交互和对借款人的资信评估，将会影响出借人的利息收入，从而产生风险。</span>" +
                "<br />" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">特别提示</span>" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">前述风险提示不能穷尽全部风险及市场的全部情形。</span>" +
                "<br />" +
                "<span style=\"font-family:宋体; font-size:12pt\">&#xa0;</span>" +
                "</p>" +
                "<p style=\"margin:0pt 0pt 12pt\">" +
                "<span style=\"font-family:宋体; font-size:12pt\">免责声明</span>" +
                "</p>" +
                "<p style=\"margin:0pt; orphans:0; text-align:justify; widows:0\">" +
                "<span style=\"font-family:宋体; font-size:10.5pt\">示例作为交易服务平台进行信息发布，不对任何投资人及</span><span style=\"font-family:Calibri; font-size:10.5pt\">/</span><span style=\"font-family:宋体; font-size:10.5pt\">或任何交易提供任何担保，无论是明示、默示或法定的。示例平台提供的各种信息及资料仅供参考，投资人应依其独立判断做出决策。投资人据此进行投资交易的，产生的投资风险由投资人自行承担，示例不承担任何责任。</span>" +
                "</p>" +
                "</div>" +
                "<div class=\"cnzz\" style=\"display: none;\">\n" +
                "\t        <script src=\"http://s95.cnzz.com/stat.php?id=YOUR_CNZZ_SITE_ID&web_id=YOUR_CNZZ_SITE_ID\" language=\"JavaScript\"></script>\n" +
                "            </div>\n" +
                "            <div class=\"docpe\" style=\"position: absolute;color: white;margin-left:-450;\">\n" +
                "            <a target=\"_blank\" href=\"\"></a>\n" +
                "            </div>\n" +
                "            </body>" +
                "</html>"));
    }

    @Override
    protected void initListener() {
    }

    /**
     * Runs when txv_left is tapped. The switch tests the view id, so more ids can be added to the
     * annotation and handled as new cases. Any id without a case falls through and does nothing.
     */
    @OnClick(R.id.txv_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txv_left:
                // Ends this activity so the previous screen on the back stack shows again. No
                // result is set for whatever started it.
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        // The superclass runs first, then the page-level and activity-level analytics sessions are
        // started, in that order.
        super.onResume();
//友盟统计开始
        MobclickAgent.onPageStart("RryRiskWarnActivity");
        // The activity-level session resumes after the page-level start. onPause undoes both in
        // mirrored order: page end first, then session pause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
//友盟统计结束
        MobclickAgent.onPageEnd("RryRiskWarnActivity");
        // The page name given to onPageEnd must match the one passed to onPageStart in onResume
        // exactly, or the start and end calls will not pair up into a single page visit.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View view) {

    }

}

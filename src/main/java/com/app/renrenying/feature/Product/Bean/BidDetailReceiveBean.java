/*
 * Carries a product-details reply: Body holds a list of DataBean rows, and each row adds bid
 * limits, repayment text and purpose to the fields it inherits. Each row also holds nested groups
 * for the loan, the credit record, company or personal data, auth items and attached files. Every
 * leaf declared here is a String, and nothing has a default, so any part the reply leaves out
 * reads back as null. Amounts, counts and days stay text, so callers must parse them and cope with
 * blank or bad values. The FileBean list is the kind GridViewAdapter turns into image cells.
 */
package com.app.renrenying.feature.Product.Bean;

import com.app.renrenying.feature.Home.Bean.BidReceiveBean;

import java.util.List;

/**
 * Reply of a product's details and of its borrower (debtBorrowUser).
 */
public class BidDetailReceiveBean {
    /**
     * Starts null and stays so until setBody runs; calling getBody().getData() on a bean without
     * it throws NullPointerException.
     */
    private BodyBean Body;

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    /**
     * Also declares the nested groups that DataBean's fields use; GridViewAdapter reaches FileBean
     * through this class too.
     */
    public static class BodyBean {
        /**
         * Stored and returned as the same list object, so a change made through getData shows in
         * this bean.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * A bid row with its details, so that it is posted to the screens that take a bid.
         */
        public static class DataBean extends BidReceiveBean.BodyBean.DataBean {
            /**
             * These fields are added to those inherited from BidReceiveBean.BodyBean.DataBean, so
             * an instance still passes wherever that type is expected.
             */
            private String maxBidAmt;
            /**
             * Like maxBidAmt, this is kept as text with no check. A caller using either as a
             * number must parse it, e.g. "100" to 100, and handle a blank or bad value.
             */
            private String stepAmount;
            private String repayWay;
            private String purpose;
            private String content;
            /**
             * borrow, credit, enterprise, personal and auth are each null when the reply leaves
             * them out, and nothing here requires exactly one of enterprise and personal to be
             * present.
             */
            private BorrowBean borrow;
            private CreditBean credit;
            private EnterpriceBean enterprise;
            private PersonalBean personal;
            private AuthBean auth;
            /**
             * GridViewAdapter takes a list of this FileBean type and shows no cells when the list
             * is null.
             */
            private List<FileBean> file;

            /**
             * Returns the raw text, e.g. "50000"; turning it into a number is left to the caller.
             */
            public String getMaxBidAmt() {
                return maxBidAmt;
            }

            public void setMaxBidAmt(String maxBidAmt) {
                this.maxBidAmt = maxBidAmt;
            }

            public String getStepAmount() {
                return stepAmount;
            }

            public void setStepAmount(String stepAmount) {
                this.stepAmount = stepAmount;
            }

            /**
             * Returns the text as received; no mapping to a fixed set of values is made here.
             */
            public String getRepayWay() {
                return repayWay;
            }

            public void setRepayWay(String repayWay) {
                this.repayWay = repayWay;
            }

            /**
             * DataBean.purpose and BorrowBean.purpose are read separately; this getter returns
             * only the row's own value.
             */
            public String getPurpose() {
                return purpose;
            }

            public void setPurpose(String purpose) {
                this.purpose = purpose;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Returns the stored BorrowBean itself, not a copy, so edits made through it change
             * this row.
             */
            public BorrowBean getBorrow() {
                return borrow;
            }

            public void setBorrow(BorrowBean borrow) {
                this.borrow = borrow;
            }

            public CreditBean getCredit() {
                return credit;
            }

            public void setCredit(CreditBean credit) {
                this.credit = credit;
            }

            /**
             * Either this or getPersonal, or both, may return null, so check the one being read
             * before touching its fields.
             */
            public EnterpriceBean getEnterprise() {
                return enterprise;
            }

            public void setEnterprise(EnterpriceBean enterprise) {
                this.enterprise = enterprise;
            }

            public PersonalBean getPersonal() {
                return personal;
            }

            public void setPersonal(PersonalBean personal) {
                this.personal = personal;
            }

            /**
             * Returns null when auth is absent, so a caller reading an item such as
             * getAuth().getPhone() must check first.
             */
            public AuthBean getAuth() {
                return auth;
            }

            public void setAuth(AuthBean auth) {
                this.auth = auth;
            }

            public List<FileBean> getFile() {
                return file;
            }

            /**
             * Stores the reference given; passing null makes getFile return null, which a
             * GridViewAdapter built on it shows as an empty grid.
             */
            public void setFile(List<FileBean> file) {
                this.file = file;
            }
        }

        /**
         * Account "2" is a personal borrower, else a company.
         */
        public static class BorrowBean {
            /**
             * Eight text fields for the loan; amount and days must be parsed before any
             * arithmetic, e.g. "30" to 30.
             */
            private String account;
            private String code;
            private String type;
            /**
             * A separate value from DataBean.purpose; nothing here copies one into the other.
             */
            private String purpose;
            private String method;
            private String amount;
            private String days;
            private String desc;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getPurpose() {
                return purpose;
            }

            public void setPurpose(String purpose) {
                this.purpose = purpose;
            }

            public String getMethod() {
                return method;
            }

            public void setMethod(String method) {
                this.method = method;
            }

            /**
             * Separate from CreditBean.amount and EnterpriceBean.amount; each group has its own
             * amount field.
             */
            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }

        /**
         * Ten text fields with no parsing or cross-checks between them; comparing, say, overdue
         * against total means parsing both first.
         */
        public static class CreditBean {
            private String level;
            private String num;
            private String amount;
            private String success;
            private String total;
            private String repay;
            private String wait;
            private String overdue;
            private String overdueAmount;
            private String overdueGrave;

            /**
             * Returns the level exactly as received, or null when it is absent.
             */
            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getSuccess() {
                return success;
            }

            public void setSuccess(String success) {
                this.success = success;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getRepay() {
                return repay;
            }

            public void setRepay(String repay) {
                this.repay = repay;
            }

            public String getWait() {
                return wait;
            }

            public void setWait(String wait) {
                this.wait = wait;
            }

            public String getOverdue() {
                return overdue;
            }

            public void setOverdue(String overdue) {
                this.overdue = overdue;
            }

            public String getOverdueAmount() {
                return overdueAmount;
            }

            public void setOverdueAmount(String overdueAmount) {
                this.overdueAmount = overdueAmount;
            }

            public String getOverdueGrave() {
                return overdueGrave;
            }

            public void setOverdueGrave(String overdueGrave) {
                this.overdueGrave = overdueGrave;
            }
        }

        /**
         * Its name and idNo are separate from PersonalBean's fields of the same names. Reading
         * from whichever group the reply left out fails on null rather than falling back to the
         * other.
         */
        public static class EnterpriceBean {
            private String name;
            private String idNo;
            /**
             * legalName and legalNo are set independently; nothing ties one to the other.
             */
            private String legalName;
            private String legalNo;
            private String type;
            private String amount;
            private String manage;
            private String status;
            /**
             * law and arrears also exist in PersonalBean; each group keeps its own values.
             */
            private String law;
            private String arrears;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIdNo() {
                return idNo;
            }

            public void setIdNo(String idNo) {
                this.idNo = idNo;
            }

            public String getLegalName() {
                return legalName;
            }

            public void setLegalName(String legalName) {
                this.legalName = legalName;
            }

            public String getLegalNo() {
                return legalNo;
            }

            public void setLegalNo(String legalNo) {
                this.legalNo = legalNo;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Text, like every other amount here, so it needs parsing before use as a number.
             */
            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getManage() {
                return manage;
            }

            public void setManage(String manage) {
                this.manage = manage;
            }

            /**
             * Returns status unchanged; no set of allowed values is enforced here.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getLaw() {
                return law;
            }

            public void setLaw(String law) {
                this.law = law;
            }

            public String getArrears() {
                return arrears;
            }

            public void setArrears(String arrears) {
                this.arrears = arrears;
            }
        }

        /**
         * Fourteen text fields for a person. age and income stay text, so a value like "35" must
         * be parsed before any numeric comparison.
         */
        public static class PersonalBean {
            private String name;
            private String idNo;
            private String work;
            private String age;
            private String study;
            private String marry;
            private String income;
            private String company;
            private String law;
            private String arrears;
            private String hourseOwner;
            private String hourseLoan;
            private String carOwner;
            private String carLoan;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Kept as text, so leading zeros or letters survive exactly as received.
             */
            public String getIdNo() {
                return idNo;
            }

            public void setIdNo(String idNo) {
                this.idNo = idNo;
            }

            public String getWork() {
                return work;
            }

            public void setWork(String work) {
                this.work = work;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getStudy() {
                return study;
            }

            public void setStudy(String study) {
                this.study = study;
            }

            public String getMarry() {
                return marry;
            }

            public void setMarry(String marry) {
                this.marry = marry;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getLaw() {
                return law;
            }

            public void setLaw(String law) {
                this.law = law;
            }

            public String getArrears() {
                return arrears;
            }

            public void setArrears(String arrears) {
                this.arrears = arrears;
            }

            public String getHourseOwner() {
                return hourseOwner;
            }

            public void setHourseOwner(String hourseOwner) {
                this.hourseOwner = hourseOwner;
            }

            public String getHourseLoan() {
                return hourseLoan;
            }

            public void setHourseLoan(String hourseLoan) {
                this.hourseLoan = hourseLoan;
            }

            /**
             * carOwner and carLoan, like hourseOwner and hourseLoan, are plain Strings with no
             * link between the pair.
             */
            public String getCarOwner() {
                return carOwner;
            }

            public void setCarOwner(String carOwner) {
                this.carOwner = carOwner;
            }

            public String getCarLoan() {
                return carLoan;
            }

            public void setCarLoan(String carLoan) {
                this.carLoan = carLoan;
            }
        }

        /**
         * Each item is "0" while not yet checked.
         */
        public static class AuthBean {
            /**
             * Nine auth items held as text. Nothing here turns them into booleans, so callers
             * compare the strings themselves, and a null item means the reply left it out.
             */
            private String idCard;
            /**
             * income and work share names with PersonalBean fields but hold this group's own
             * values.
             */
            private String income;
            private String work;
            private String live;
            private String phone;
            /**
             * This is a String, unlike DataBean.credit, which holds a CreditBean.
             */
            private String credit;
            private String house;
            private String car;
            private String other;

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getWork() {
                return work;
            }

            public void setWork(String work) {
                this.work = work;
            }

            public String getLive() {
                return live;
            }

            public void setLive(String live) {
                this.live = live;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getCredit() {
                return credit;
            }

            public void setCredit(String credit) {
                this.credit = credit;
            }

            public String getHouse() {
                return house;
            }

            public void setHouse(String house) {
                this.house = house;
            }

            public String getCar() {
                return car;
            }

            public void setCar(String car) {
                this.car = car;
            }

            /**
             * A plain String like its eight siblings, with no special handling here.
             */
            public String getOther() {
                return other;
            }

            public void setOther(String other) {
                this.other = other;
            }
        }

        /**
         * One attached file; GridViewAdapter puts imageId into the image URL and shows fileName
         * under the picture.
         */
        public static class FileBean {
            private String imageId;
            private String fileName;

            /**
             * Read on every getView call, so a new value shows the next time the cell is bound.
             */
            public String getImageId() {
                return imageId;
            }

            public void setImageId(String imageId) {
                this.imageId = imageId;
            }

            /**
             * A null name leaves the grid label empty, because TextView.setText shows null as
             * empty text.
             */
            public String getFileName() {
                return fileName;
            }

            /**
             * Stores the name as given; GridViewAdapter reads it on the next bind.
             */
            public void setFileName(String fileName) {
                this.fileName = fileName;
            }
        }
    }
}

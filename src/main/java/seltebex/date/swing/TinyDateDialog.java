/*
 * Shows a window for editing a TinyDate. The date has a year part, which is the current year, a
 * century, a decade or a single year typed into one text field, and an optional detail part, which
 * is a month and day, a month or a season picked from combo boxes. init builds the controls and
 * their defaults. showPoint copies a starting TinyDate into the controls. changeTextMode keeps the
 * enabled states and forced selections in line with the chosen radio buttons. OK builds a new
 * TinyDate, stores it, sets isOkClose and hides the window. Cancel only hides it. The caller reads
 * isOkClose and getDate once the window is hidden.
 */
package seltebex.date.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import seltebex.TinyToolKit;
import seltebex.date.Tiny10Years;
import seltebex.date.Tiny12Months;
import seltebex.date.Tiny365Days;
import seltebex.date.Tiny4Seasons;
import seltebex.date.TinyCentury;
import seltebex.date.TinyDate;
import seltebex.date.TinyNormalYear;
import seltebex.date.TinyNow;
import seltebex.date.TinyYear;
import seltebex.date.TinyYearDetail;
import seltebex.swing.TinyNumericText;

/**
 *
 * <p>タイトル: TinyDateDialog</p>
 * <p>説明: 年度の設定ダイアログ。</p>
 *
 */

public class TinyDateDialog  extends JDialog {

  private static final long serialVersionUID = 1L;

  /**
   * 日付月のアイテム値。
   */
  private static final Object[] CMB_MONTH_DATA = new Object[] {
    "1", "2", "3", "4", "5", "6",
    "7", "8", "9", "10", "11", "12"};
  /**
   * 月日の「月」コンボのデータ。
   */
  private static final Object[] CMB_MONTHDAY_MONTH_DATA = new Object[] {
      "1", "2", "3", "4", "5", "6",
      "7", "8", "9", "10", "11", "12"};

  /**
   * 月日の「日」コンボのデータ。
   */
  private static final Object[] CMB_MONTHDAY_DAY_DATA = new Object[] {
      "1", "2", "3", "4", "5", "6",
      "7", "8", "9", "10", "11", "12",
      "13", "14", "15", "16", "17", "18",
      "19", "20", "21", "22", "23", "24",
      "25", "26", "27", "28", "29", "30",
      "31"};

  /**
   * 四季コンボのデータ。
   */
  private static final Object[] CMB_SEASONS_DATA = new Object[] {
      "春", "夏", "秋", "冬"};

  /**
   * main記述。
   * @param args String[]
   */
  public static void main(String[] args) {
    // The no-owner constructor gives a modeless dialog, so setVisible returns at once. The window
    // opens with the one-year type and no detail.
    TinyDateDialog d = new TinyDateDialog();
    d.setVisible(true);
  }


  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  FlowLayout flowLayout1 = new FlowLayout();
  JButton btnOK = new JButton("OK");
  JButton btnCancel = new JButton("Cancel");
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JPanel panelYear = new JPanel();
  JLabel jLabel2 = new JLabel("年");
  JPanel panelYearType = new JPanel();
  /**
   * Choosing this type disables txtYear. On OK it returns TinyNow.get() and ignores every other
   * control.
   */
  JRadioButton rbYearType_ThisYear = new JRadioButton("現在");
  JRadioButton rbYearType_Year = new JRadioButton("1年区切り");
  JRadioButton rbYearType_Century = new JRadioButton("世紀");
  JRadioButton rbYearType_10Years = new JRadioButton("年代");
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  JPanel jPanel7 = new JPanel();
  /**
   * Holds a century number, a decade value or a year value, depending on the selected year type.
   * btnOK_actionPerformed parses it with Integer.parseInt for century and decade, and with
   * BigDecimal otherwise.
   */
  JTextField txtYear = new TinyNumericText();
  JLabel jLabel6 = new JLabel();
  JPanel panelDetailType = new JPanel();
  JPanel jPanel10 = new JPanel();
  JPanel panelDetail = new JPanel();
  /**
   * These four radios choose a detail of null, Tiny365Days, Tiny4Seasons or Tiny12Months. Only the
   * combos that belong to the chosen one are enabled.
   */
  JRadioButton rbDetailType_none = new JRadioButton();
  JRadioButton rbDetailType_365Days = new JRadioButton();
  JRadioButton rbDetailType_FourSeasons = new JRadioButton();
  JRadioButton rbDetailType_12Months = new JRadioButton();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  JPanel jPanel11 = new JPanel();
  /**
   * In every combo here the selected index is the value minus one, so index 0 is month 1, day 1 or
   * 春.
   */
  JComboBox cmbMonthDay_Month = new JComboBox();
  JLabel jLabel7 = new JLabel();
  JComboBox cmbMonthDay_Day = new JComboBox();
  JLabel jLabel8 = new JLabel();
  JComboBox cmbMonth = new JComboBox();
  JLabel jLabel5 = new JLabel();
  JPanel jPanel12 = new JPanel();
  JComboBox cmbFourSeasons = new JComboBox();
  JPanel jPanel3 = new JPanel();
  JRadioButton jRadioButton1 = new JRadioButton();
  JRadioButton rbStart = new JRadioButton();
  JRadioButton rbEnd = new JRadioButton();
  /**
   * Each group keeps one selection per row. Calling setSelected on one radio clears the others in
   * its group, and showPoint and changeTextMode rely on that.
   */
  ButtonGroup buttonGroupYear = new ButtonGroup();
  ButtonGroup buttonGroupDetail = new ButtonGroup();
  ButtonGroup buttonGroupType = new ButtonGroup();

  /**
   * Holds the starting value passed to the constructor, or null. OK replaces it and Cancel leaves
   * it as it was.
   */
  TinyDate _tinyDate;
  /**
   * Starts false and becomes true only when OK succeeds. Closing the window from its frame does
   * not change it.
   */
  public boolean isOkClose;

  /**
   * Not modal and has no owner, and _tinyDate stays null.
   */
  public TinyDateDialog() {
    init();
  }

  public TinyDateDialog(Dialog owner) {
    // Modal, so a caller's setVisible(true) blocks until OK or Cancel hides the window.
    super(owner, true);
    init();
  }

  /**
   * 既存データを表示するコンストラクタ。
   * @param owner Dialog
   * @param point TinyDate
   */
  public TinyDateDialog(Dialog owner, TinyDate point, boolean enableThisYear) {
    // Runs init first, so the controls, combo models and defaults exist before showPoint
    // overwrites them. When enableThisYear is false the 現在 radio is disabled, but showPoint can
    // still select it for a TinyNow, because setSelected ignores the enabled state.
    this(owner);
    _tinyDate = point;
    rbYearType_ThisYear.setEnabled(enableThisYear);
    showPoint();
  }


  /**
   * Sizes and lays out every control, groups the radios, attaches the listeners, fills the combos,
   * and then applies the default selections and enabled states.
   */
  private void init() {
    setSize(new Dimension(400, 400));
    jPanel1.setAlignmentY(CENTER_ALIGNMENT);
    jPanel1.setBorder(BorderFactory.createEtchedBorder());
    jPanel1.setLayout(gridBagLayout1);
    jPanel2.setLayout(flowLayout1);
    panelYear.setBorder(BorderFactory.createEtchedBorder());
    panelYear.setMinimumSize(new Dimension(300, 111));
    panelYear.setPreferredSize(new Dimension(300, 111));
    panelYear.setLayout(gridBagLayout2);
    jLabel2.setMaximumSize(new Dimension(30, 15));
    jLabel2.setMinimumSize(new Dimension(30, 15));
    jLabel2.setPreferredSize(new Dimension(30, 15));
    jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel2.setVerticalAlignment(SwingConstants.CENTER);
    jLabel2.setVerticalTextPosition(SwingConstants.CENTER);
    panelYearType.setBorder(BorderFactory.createEtchedBorder());
    panelYearType.setPreferredSize(new Dimension(270, 37));
    jPanel7.setBackground(Color.lightGray);
    jPanel7.setBorder(BorderFactory.createEtchedBorder());
    txtYear.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    txtYear.setMinimumSize(new Dimension(10, 21));
    txtYear.setPreferredSize(new Dimension(150, 21));
    txtYear.setText("");
    jLabel6.setEnabled(true);
    jLabel6.setMaximumSize(new Dimension(30, 15));
    jLabel6.setMinimumSize(new Dimension(30, 15));
    jLabel6.setPreferredSize(new Dimension(30, 15));
    jLabel6.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel6.setHorizontalTextPosition(SwingConstants.TRAILING);
    jLabel6.setText("月日");
    panelDetailType.setBorder(BorderFactory.createEtchedBorder());
    panelDetailType.setPreferredSize(new Dimension(250, 37));
    jPanel10.setBorder(BorderFactory.createEtchedBorder());
    panelDetail.setBorder(BorderFactory.createEtchedBorder());
    panelDetail.setMinimumSize(new Dimension(300, 146));
    panelDetail.setPreferredSize(new Dimension(300, 146));
    panelDetail.setLayout(gridBagLayout3);
    rbDetailType_none.setActionCommand("未指定");
    rbDetailType_none.setText("未指定");
    rbDetailType_365Days.setText("月日");
    jPanel11.setBackground(Color.lightGray);
    jPanel11.setBorder(BorderFactory.createEtchedBorder());
    rbDetailType_FourSeasons.setText("四季");
    rbDetailType_12Months.setText("月");
    jLabel7.setText("月");
    jLabel8.setText("日");
    cmbMonthDay_Month.setPreferredSize(new Dimension(50, 21));
    cmbMonthDay_Day.setPreferredSize(new Dimension(50, 21));
    cmbMonth.setPreferredSize(new Dimension(50, 21));
    jLabel5.setText("月");
    jPanel12.setBorder(BorderFactory.createEtchedBorder());
    cmbFourSeasons.setPreferredSize(new Dimension(50, 21));
    jPanel3.setBorder(BorderFactory.createEtchedBorder());
    jRadioButton1.setToolTipText("");
    jRadioButton1.setText("未設定");
    rbStart.setText("の始め");
    rbEnd.setText("の終わり");
    // The centre panel stacks three rows with GridBagLayout: the year panel, the detail panel, and
    // jPanel3. The OK and Cancel buttons sit at the bottom.
    getContentPane().add(jPanel1, BorderLayout.CENTER);
    getContentPane().add(jPanel2,  BorderLayout.SOUTH);
    jPanel2.add(btnOK, null);
    jPanel2.add(btnCancel, null);
    jPanel1.add(panelYear,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 0, 0));
    panelYear.add(jLabel2,
                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.EAST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    panelYear.add(panelYearType,
                  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                  , GridBagConstraints.WEST,
                  GridBagConstraints.NONE,
                  new Insets(0, 0, 0, 0), 0, 0));
    panelYearType.add(rbYearType_ThisYear, null);
    panelYearType.add(rbYearType_Century, null);
    panelYearType.add(rbYearType_10Years, null);
    panelYearType.add(rbYearType_Year, null);
    panelYear.add(jPanel7,
                    new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 0, 0), 0, 0));
    jPanel7.add(txtYear, null);
    jPanel1.add(panelDetail,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 0, 0));
    panelDetail.add(jLabel6,
                    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 0));
    panelDetail.add(panelDetailType,
                    new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 0));
    panelDetailType.add(rbDetailType_none, null);
    panelDetailType.add(rbDetailType_365Days, null);
    panelDetailType.add(rbDetailType_12Months, null);
    panelDetailType.add(rbDetailType_FourSeasons, null);
    panelDetail.add(jPanel11,
                    new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 0, 0), 0, 0));
    jPanel11.add(cmbMonthDay_Month, null);
    jPanel11.add(jLabel7, null);
    jPanel11.add(cmbMonthDay_Day, null);
    jPanel11.add(jLabel8, null);
    panelDetail.add(jPanel10,
                    new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 0, 0), 0, 0));
    jPanel10.add(cmbMonth, null);
    jPanel10.add(jLabel5, null);
    panelDetail.add(jPanel12,
                    new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 0, 0), 0, 0));
    jPanel12.add(cmbFourSeasons, null);
    jPanel1.add(jPanel3,
                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 0, 0));
    jPanel3.add(jRadioButton1, null);
    jPanel3.add(rbStart, null);
    jPanel3.add(rbEnd, null);

    // Until these groups are built the radios are independent. Any setSelected call that must
    // clear a sibling has to come after this point.
    buttonGroupYear.add(rbYearType_ThisYear);
    buttonGroupYear.add(rbYearType_Century);
    buttonGroupYear.add(rbYearType_10Years);
    buttonGroupYear.add(rbYearType_Year);
    buttonGroupDetail.add(rbDetailType_none);
    buttonGroupDetail.add(rbDetailType_365Days);
    buttonGroupDetail.add(rbDetailType_12Months);
    buttonGroupDetail.add(rbDetailType_FourSeasons);
    buttonGroupType.add(jRadioButton1);
    buttonGroupType.add(rbStart);
    buttonGroupType.add(rbEnd);

    rbYearType_Year.setSelected(true);

    // The button listeners only forward to private handlers, so all close logic sits in
    // btnOK_actionPerformed and btnCancel_actionPerformed.
    btnOK.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnOK_actionPerformed(e);
      }
    });
    btnCancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnCancel_actionPerformed(e);
      }
    });

    // Lists every year and detail radio, so each user click re-applies changeTextMode. The three
    // radios in jPanel3 are not listed and do not change any enabled state.
    JRadioButton[] rbs = new JRadioButton[] {
        rbYearType_ThisYear, rbYearType_Year, rbYearType_Century,
        rbYearType_10Years, rbDetailType_none, rbDetailType_365Days,
        rbDetailType_FourSeasons, rbDetailType_12Months};
    for(int i=0; i<rbs.length; i++) {
      rbs[i].addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          changeTextMode();
        }
      });

    }

    // コンボアイテムの作成。
    createCmbMonth();
    // The combos must have items before showPoint calls setSelectedIndex, and the constructor
    // order guarantees that.
    createCmbMonthDay();
    createCmbSeasons();

    // These defaults apply when there is no starting date, or when showPoint returns early for a
    // null one.
    rbYearType_Year.setSelected(true);
    rbDetailType_none.setSelected(true);

    // Selecting a radio in code does not fire its ActionListener, so the enabled states are set
    // explicitly here. With the defaults this disables all four combos.
    changeTextMode();
  }

  /**
   * 月コンボのアイテム作成。
   */
  private void createCmbMonth() {
    // A DefaultComboBoxModel built from an array selects its first item, so this combo starts on
    // "1" and its index is never -1 at first.
    DefaultComboBoxModel mdl = new DefaultComboBoxModel(CMB_MONTH_DATA);
    cmbMonth.setModel(mdl);
  }

  /**
   * 月日コンボのアイテムの作成。
   */
  private void createCmbMonthDay() {
    // The day list is always 1 to 31 whatever month is chosen, so a pair such as 2 and 31 can be
    // selected. No per-month limit is applied here.
    DefaultComboBoxModel mdlMonth =
               new DefaultComboBoxModel(CMB_MONTHDAY_MONTH_DATA);
    cmbMonthDay_Month.setModel(mdlMonth);

    DefaultComboBoxModel mdlDay =
        new DefaultComboBoxModel(CMB_MONTHDAY_DAY_DATA);
    cmbMonthDay_Day.setModel(mdlDay);
  }

  /**
   * 四季コンボのアイテム作成。
   */
  private void createCmbSeasons() {
    DefaultComboBoxModel mdl = new DefaultComboBoxModel(CMB_SEASONS_DATA);
    cmbFourSeasons.setModel(mdl);
  }

  /**
   * 詳細表示。
   */
  private void showPoint() {
    // With no starting date the defaults from init stay in place.
    if(_tinyDate == null) {
      return;
    }

    // 年表示。
    if(_tinyDate instanceof TinyNow) {
      rbYearType_ThisYear.setSelected(true);
      txtYear.setText(_tinyDate.getYear().getCaption());
    } else if(_tinyDate.getYear() instanceof TinyCentury) {
      rbYearType_Century.setSelected(true);
      txtYear.setText(String.valueOf(((TinyCentury)_tinyDate.getYear()).getCentury()));
    } else if(_tinyDate.getYear() instanceof Tiny10Years) {
      rbYearType_10Years.setSelected(true);
      txtYear.setText(_tinyDate.getYear().getValue().toString());
    } else {
      rbYearType_Year.setSelected(true);
      txtYear.setText(_tinyDate.getYear().getValue().toString());
    }

    // 詳細の表示。
    if(_tinyDate.getDetail() == null) {
      rbDetailType_none.setSelected(true);
    } else if (_tinyDate.getDetail() instanceof Tiny365Days) {
      rbDetailType_365Days.setSelected(true);
      Tiny365Days yd365 = (Tiny365Days)_tinyDate.getDetail();
      // A stored month of 3 selects index 2, which is "3". Month and day are assumed to be in 1 to
      // 12 and 1 to 31.
      cmbMonthDay_Month.setSelectedIndex(yd365.getMonth()-1);
      cmbMonthDay_Day.setSelectedIndex(yd365.getDay()-1);
    } else if (_tinyDate.getDetail() instanceof Tiny12Months) {
      rbDetailType_12Months.setSelected(true);
      Tiny12Months yd12 = (Tiny12Months)_tinyDate.getDetail();
      cmbMonth.setSelectedIndex(yd12.getMonth()-1);
    } else {
      // Any detail that is not null, Tiny365Days or Tiny12Months is cast to Tiny4Seasons.
      rbDetailType_FourSeasons.setSelected(true);

      Tiny4Seasons ydFour = (Tiny4Seasons)_tinyDate.getDetail();
      // These indices must follow the order of CMB_SEASONS_DATA (春, 夏, 秋, 冬). Any season not
      // matched above is shown as the last item.
      if(ydFour == Tiny4Seasons.SPRING) {
        cmbFourSeasons.setSelectedIndex(0);
      } else if(ydFour == Tiny4Seasons.SUMMER) {
        cmbFourSeasons.setSelectedIndex(1);
      } else if(ydFour == Tiny4Seasons.AUTUMN) {
        cmbFourSeasons.setSelectedIndex(2);
      } else {
        cmbFourSeasons.setSelectedIndex(3);
      }
    }

    // This step is needed because setSelected above fires no listeners. For a century or decade
    // date it also resets the detail radio to 未指定, so a stored detail stays in the combos but is
    // not selected.
    changeTextMode();
  }


  /**
   * テキスト項目の可能不可設定。
   */
  private void changeTextMode() {

    // 年表示のモード。
    if(rbYearType_ThisYear.isSelected()) {
      // The text field is greyed out but keeps its text, and OK ignores it for this type.
      txtYear.setEnabled(false);
    } else if(rbYearType_Year.isSelected()){
      txtYear.setEnabled(true);
    } else if(rbYearType_10Years.isSelected()) {
      txtYear.setEnabled(true);
      // A decade, and a century in the else branch, cannot carry a detail. The reset runs before
      // the detail branch below, so the combos are disabled in the same call. A later click on a
      // detail radio re-runs this method and resets the detail to 未指定 again.
      rbDetailType_none.setSelected(true);
    } else {
      txtYear.setEnabled(true);
      rbDetailType_none.setSelected(true);
    }

    // 詳細表示のモード。
    if(rbDetailType_none.isSelected()) {
      cmbMonthDay_Month.setEnabled(false);
      cmbMonthDay_Day.setEnabled(false);
      cmbMonth.setEnabled(false);
      cmbFourSeasons.setEnabled(false);
    } else if(rbDetailType_365Days.isSelected()){
      cmbMonthDay_Month.setEnabled(true);
      cmbMonthDay_Day.setEnabled(true);
      cmbMonth.setEnabled(false);
      cmbFourSeasons.setEnabled(false);
    } else if(rbDetailType_12Months.isSelected()) {
      cmbMonthDay_Month.setEnabled(false);
      cmbMonthDay_Day.setEnabled(false);
      cmbMonth.setEnabled(true);
      cmbFourSeasons.setEnabled(false);
    } else {
      cmbMonthDay_Month.setEnabled(false);
      cmbMonthDay_Day.setEnabled(false);
      cmbMonth.setEnabled(false);
      cmbFourSeasons.setEnabled(true);
    }
  }


  private void btnOK_actionPerformed(ActionEvent e) {

    // Returns before any parsing, so invalid text in the field cannot block this choice.
    if(rbYearType_ThisYear.isSelected()) {
      _tinyDate = TinyNow.get();
      isOkClose = true;
      setVisible(false);
      return;
    }

    // 年の取得。
    TinyYear year;
    if(rbYearType_Century.isSelected()) {
      try {
        // Empty or non-integer text, such as "" or "20.5", makes Integer.parseInt throw
        // NumberFormatException. That exception, and any RuntimeException from the constructor,
        // leads to a warning and a return, which leaves the window open and leaves _tinyDate and
        // isOkClose unchanged.
        year = new TinyCentury(Integer.parseInt(txtYear.getText()));
      }
      catch (RuntimeException e1) {
        TinyToolKit.showWarningDialog(this, "世紀の設定値が無効です。");
        return;
      }
    } else if(rbYearType_10Years.isSelected()) {
      try {
        // Uses the same rule as the century branch: the text must be a plain integer such as
        // "1990".
        year = new Tiny10Years(Integer.parseInt(txtYear.getText()));
      }
      catch (RuntimeException e1) {
        TinyToolKit.showWarningDialog(this, "年代の設定値が無効です。");
        return;
      }
    } else {
      try {
        // BigDecimal accepts signed and decimal text such as "-500" or "1999.5", and rejects ""
        // with NumberFormatException.
        year = new TinyNormalYear(new BigDecimal(txtYear.getText()));
      }
      catch (RuntimeException e1) {
        TinyToolKit.showWarningDialog(this, "年の設定値が無効です。");
        return;
      }
    }

    // 詳細データの取得。
    TinyYearDetail detail;
    if(rbDetailType_none.isSelected()) {
      // No detail is stored for 未指定, and a century or decade always arrives here because
      // changeTextMode forces 未指定 for them.
      detail = null;
    } else if(rbDetailType_365Days.isSelected()) {
      // The index becomes a one-based value, so index 1 gives month 2 and index 30 gives day 31.
      // The pair is passed to Tiny365Days.get unchecked.
      int month = cmbMonthDay_Month.getSelectedIndex() + 1;
      int day = cmbMonthDay_Day.getSelectedIndex() + 1;
      detail = Tiny365Days.get(month, day);
    } else if(rbDetailType_12Months.isSelected()) {
      int month = cmbMonth.getSelectedIndex() + 1;
      detail = Tiny12Months.get(month);
    } else {
      // The index follows CMB_SEASONS_DATA. Any index other than 0 to 2 maps to WINTER.
      int i = cmbFourSeasons.getSelectedIndex();
      if(i == 0) {
        detail = Tiny4Seasons.SPRING;
      } else if(i == 1) {
        detail = Tiny4Seasons.SUMMER;
      } else if(i == 2) {
        detail = Tiny4Seasons.AUTUMN;
      } else {
        detail = Tiny4Seasons.WINTER;
      }
    }

    // The dialog's result is replaced only after the year and the detail have both been read
    // without error. The dialog has no control for 頃, so the starting date's 頃 is kept.
    _tinyDate = new TinyDate(year, detail, _tinyDate != null && _tinyDate.isAbout());
    // The window is hidden rather than disposed, so the caller can still read getDate and
    // isOkClose after a modal setVisible returns.
    isOkClose = true;
    setVisible(false);
  }

  private void btnCancel_actionPerformed(ActionEvent e) {
    // _tinyDate keeps its starting value here, so the caller must check isOkClose before treating
    // getDate as a new choice.
    isOkClose = false;
    setVisible(false);
  }

  /**
   * Returns the date built by the last successful OK. Otherwise it returns the value passed to the
   * constructor, or null for the constructors that take no date.
   */
  public TinyDate getDate() {
    return _tinyDate;
  }
}

/*
 * Runs a Swing window that hides a chosen order of the numbers 1 to 6 in an image whose path
 * UploadImage.str supplies, by changing the brightness of small pixel crosses. The user presses
 * number buttons that fill six fields from left to right, and lockSelection freezes them once six
 * are in. The embed handler reads the fields into W and splits the image into a grid of cells. In
 * grid row r it changes only the cell in column W[r]-1, so that the cell's centre cross stands
 * further from its surrounding ring than the other unused cells in that row. The image then goes
 * through a JPEG write and read and is measured again; if any row no longer singles out its chosen
 * cell, the order is rejected and the picker is reset. The handlers coordinate through countTextF,
 * the count flags and the static imgout, and the save handler needs imgout set and countTextF
 * equal to 6 before it opens its window.
 */
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class NewJFrame extends JFrame {
    /**
     * count1 to count6 each record whether their own number (1 to 6) has already been entered.
     * countTextF counts the filled fields from 0 to 6 and is the test every later handler uses for
     * a complete selection. Refresh, Load and the rejection path set countTextF back to 0.
     */
    int count1 = 0, count2 = 0, count3 = 0, count4 = 0, count5 = 0, count6 = 0, countTextF = 0, flagWaterSelected = 0;
    int steps = 0;
   /**
    * W is filled by the embed handler from the six fields, with W[0] taken from the leftmost
    * field. Each entry is a number from 1 to 6 that names the grid column used in that grid row,
    * so W[r]-1 is the zero-based column index for row r.
    */
   int[] W = null;
    /**
     * Shared statically so the save dialog can reach the most recent embedded image; it stays null
     * until an embedding finishes, and goes back to null whenever a new order is chosen.
     */
    public static BufferedImage imgout = null;
    /**
     * Starts at -1 and is only read in this class, by the Load handler right after the upload
     * window is shown. The value 1 is the only one that triggers the reset of the picker there.
     */
    public static int returnUploadIm = -1;
    Color color1, color2, color3, color4, color5, color6;
    /**
     * The constructor leaves the whole picker disabled: the six number buttons, Refresh, the six
     * fields and the hint label. Choosing can therefore begin only through Select a Watermark,
     * which re-enables them. The fields are emptied with setText(null) so the first number goes
     * into the leftmost one.
     */
    public NewJFrame() {
        super("Embed Watermark into Image");
        initComponents();
        jFileChooser1 = new JFileChooser();
        jFileChooser1.setDialogType(JFileChooser.OPEN_DIALOG);
        jFileChooser1.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        jTextField12.setText(null);
        jTextField11.setText(null);
        jTextField10.setText(null);
        jTextField9.setText(null);
        jTextField8.setText(null);
        jTextField7.setText(null);
        // Number buttons and Refresh stay off until jButton2ActionPerformed turns them on. Load,
        // Embed, Save and the home button remain usable from the start.
        jButton6.setEnabled(false);
        jButton7.setEnabled(false);
        jButton8.setEnabled(false);
        jButton9.setEnabled(false);
        jButton10.setEnabled(false);
        jButton11.setEnabled(false);
        jButton1.setEnabled(false);
        jTextField12.setEnabled(false);
        jTextField11.setEnabled(false);
        jTextField10.setEnabled(false);
        jTextField9.setEnabled(false);
        jTextField8.setEnabled(false);
        jTextField7.setEnabled(false);
        jLabel7.setEnabled(false);
    }
  @SuppressWarnings("unchecked")
    private void initComponents() {
        filler1 = new javax.swing.Box.Filler(new java.awt.Dimension(4, 0), new java.awt.Dimension(4, 0), new java.awt.Dimension(4, 32767));
        jLabel5 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel6 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jTextField7 = new javax.swing.JTextField();
        jTextField8 = new javax.swing.JTextField();
        jTextField9 = new javax.swing.JTextField();
        jTextField10 = new javax.swing.JTextField();
        jTextField11 = new javax.swing.JTextField();
        jTextField12 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jButton11 = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel11 = new javax.swing.JLabel();
        jButton5 = new javax.swing.JButton();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jButton12 = new javax.swing.JButton();

        // Closing the window disposes only this frame, the same action the home button performs in
        // jButton12MouseClicked.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The zero width and height here are replaced by the 850 by 550 minimum size and by pack
        // at the end. Turning resizing off keeps the fixed setBounds coordinates matching the
        // window.
        setBounds(new java.awt.Rectangle(500, 500, 0, 0));
        setMinimumSize(new java.awt.Dimension(850, 550));
        setResizable(false);
        getContentPane().setLayout(null);
        getContentPane().add(filler1);
        filler1.setBounds(316, 124, 66, 0);
        jLabel5.setFont(new java.awt.Font("Segoe Script", 1, 32)); // NOI18N
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/newpackage/wipbanner.jpg"))); // NOI18N
        jLabel5.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        getContentPane().add(jLabel5);
        jLabel5.setBounds(0, 0, 850, 100);
        jSeparator1.setForeground(new java.awt.Color(0, 102, 255));
        getContentPane().add(jSeparator1);
        jSeparator1.setBounds(10, 109, 830, 10);
        jLabel6.setFont(new java.awt.Font("Eras Demi ITC", 0, 14)); // NOI18N
        jLabel6.setText("Watermark:");
        getContentPane().add(jLabel6);
        jLabel6.setBounds(30, 150, 138, 17);
        jLabel8.setFont(new java.awt.Font("Eras Demi ITC", 0, 14)); // NOI18N
        jLabel8.setText("Image:");
        getContentPane().add(jLabel8);
        jLabel8.setBounds(460, 150, 46, 17);
        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 204), 2));
        jTextField7.setBackground(new java.awt.Color(204, 204, 255));
        jTextField7.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField8.setBackground(new java.awt.Color(204, 204, 255));
        jTextField8.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField9.setBackground(new java.awt.Color(204, 204, 255));
        jTextField9.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField10.setBackground(new java.awt.Color(204, 204, 255));
        jTextField10.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField11.setBackground(new java.awt.Color(204, 204, 255));
        jTextField11.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField12.setBackground(new java.awt.Color(204, 204, 255));
        jTextField12.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextField12.setCursor(new java.awt.Cursor(java.awt.Cursor.TEXT_CURSOR));
        jButton1.setText("Refresh");
        // Refresh is wired with a mouse listener rather than an action listener, so its handler
        // reacts to mouse clicks on the button, not to keyboard activation.
        jButton1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton1MouseClicked(evt);
            }
        });
        jButton6.setText("1");
        jButton6.setFocusable(false);
        jButton6.setMaximumSize(new java.awt.Dimension(45, 29));
        jButton6.setPreferredSize(new java.awt.Dimension(45, 29));
        jButton6.setRequestFocusEnabled(false);
        // Each number button is non-focusable and sends clicks to its own handler. Button "1" goes
        // to jButton6MouseClicked and so on up to "6" in jButton11MouseClicked.
        jButton6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton6MouseClicked(evt);
            }
        });
        jButton7.setText("2");
        jButton7.setFocusable(false);
        jButton7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton7MouseClicked(evt);
            }
        });
        jButton8.setText("3");
        jButton8.setFocusable(false);
       
        jButton8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton8MouseClicked(evt);
            }
        });
        jButton9.setText("4");
        jButton9.setFocusable(false);
        jButton9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton9MouseClicked(evt);
            }
        });
        jButton10.setText("5");
        jButton10.setFocusable(false);
        jButton10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton10MouseClicked(evt);
            }
        });
        jButton11.setText("6");
        jButton11.setFocusable(false);
        jButton11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton11MouseClicked(evt);
            }
            
        });
        jLabel7.setFont(new java.awt.Font("Eras Demi ITC", 0, 12)); // NOI18N
        jLabel7.setText("(Click on the following Numbers in the desired order ) ");
        // Inside jPanel1 the hint label sits above a row of six number buttons, which sits above a
        // row of six fields, with Refresh at the bottom right. The fields are laid out left to
        // right from jTextField12 to jTextField7, the same order in which they are filled and read
        // into W.
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addComponent(jButton6, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButton7, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 10, Short.MAX_VALUE)
                .addComponent(jButton8, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButton9, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButton10, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButton11, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(12, 12, 12))
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jTextField12, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextField11, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextField10, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextField9, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextField8, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextField7, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addComponent(jButton1, javax.swing.GroupLayout.Alignment.TRAILING)
                .addComponent(jLabel7))
                .addContainerGap())
                );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel7)
                .addGap(26, 26, 26)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(jButton6, javax.swing.GroupLayout.DEFAULT_SIZE, 29, Short.MAX_VALUE)
                .addComponent(jButton7, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(jButton8, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(jButton9, javax.swing.GroupLayout.DEFAULT_SIZE, 29, Short.MAX_VALUE)
                .addComponent(jButton10, javax.swing.GroupLayout.DEFAULT_SIZE, 29, Short.MAX_VALUE)
                .addComponent(jButton11, javax.swing.GroupLayout.DEFAULT_SIZE, 29, Short.MAX_VALUE)))
                .addGap(50, 50, 50)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(jTextField12, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(jTextField11, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(jTextField10, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(jTextField9, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(jTextField8, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(jTextField7, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(53, 53, 53)
                .addComponent(jButton1)
                .addContainerGap())
                );
        
        getContentPane().add(jPanel1);
        // The picker panel is placed absolutely on the left half of the window.
        jPanel1.setBounds(30, 170, 340, 250);
        jButton2.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jButton2.setText("Select a Watermark");
        // Select a Watermark uses an action listener, so it does nothing while disabled. That is
        // how the handler's own setEnabled(false) blocks a second press.
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2);
        jButton2.setBounds(220, 470, 140, 21);
        jButton3.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jButton3.setText("Load your Image");
        // The mouse listener's handler has an empty body. The upload work happens in the action
        // listener added next.
        jButton3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton3MouseClicked(evt);
            }
        }); 
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton3);
        jButton3.setBounds(50, 470, 120, 21);
        jButton4.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jButton4.setText("Embed the Watermark");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton4);
        jButton4.setBounds(410, 470, 150, 21);
        // The b1 to b4 icons act as step markers. jLabel9 switches from b2 to c2 when six numbers
        // are chosen, and jLabel14 switches from b3 to c3 after a successful embedding; the reset
        // paths load the b icons again.
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/b2.png"))); // NOI18N
        getContentPane().add(jLabel9);
        jLabel9.setBounds(180, 460, 70, 60);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/b1.png"))); // NOI18N
        getContentPane().add(jLabel10);
        jLabel10.setBounds(10, 460, 55, 60);
        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 204), 2));
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The right-hand panel holds only a picture label that GroupLayout stretches to the
        // panel's inner size.
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/newpackage/logo_compScdep.png"))); // NOI18N
        jLabel11.setAutoscrolls(true);
        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel11, javax.swing.GroupLayout.DEFAULT_SIZE, 328, Short.MAX_VALUE)
                .addContainerGap())
                );
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel11, javax.swing.GroupLayout.DEFAULT_SIZE, 222, Short.MAX_VALUE)
                .addContainerGap())
                );
        getContentPane().add(jPanel2);
        jPanel2.setBounds(460, 170, 352, 248);

        jButton5.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jButton5.setText("Save Watermarked Image");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton5);
        jButton5.setBounds(610, 470, 160, 21);
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/b4.png"))); // NOI18N
        getContentPane().add(jLabel12);
        jLabel12.setBounds(570, 460, 55, 60);
        getContentPane().add(jLabel13);
        jLabel13.setBounds(10, 483, 0, 82);
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/b3.png"))); // NOI18N
        getContentPane().add(jLabel14);
        jLabel14.setBounds(370, 460, 55, 60);
        // The home button shows only its icon, with border and background painting turned off, and
        // disposes the frame when clicked.
        jButton12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/newpackage/home4resized.jpg")));
        jButton12.setBorderPainted(false);
        jButton12.setContentAreaFilled(false);
        jButton12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton12MouseClicked(evt);
            }
        });
        getContentPane().add(jButton12);
        jButton12.setBounds(780, 460, 50, 50);
        // pack sizes the frame to at least the minimum size set earlier, because the null-layout
        // content pane gives no preferred size from its children.
        pack();
    }

    
    
    
    /**
     * Unpacks one pixel of the image's default RGB colour model into red, green and blue values
     * from 0 to 255 and drops alpha. Here x is the column and y the row, so callers pass (column,
     * row). For example, 0xFF336699 gives {51, 102, 153}.
     */
    private static int [] getPixelData(BufferedImage img,int x,int y){
    int argb = img.getRGB(x, y);
    int [] rgb = {
        (argb >> 16) & 0xff,    // red
        (argb >>  8) & 0xff,    // green
        (argb      ) & 0xff     // blue
    };
    return rgb;
}
    
    
    /**
     * Puts the picker back to where Select a Watermark left it: empty editable fields, all six
     * number buttons on, count flags cleared, countTextF 0 and the b2 marker. It does not touch
     * imgout or W; lockSelection clears imgout once six numbers are chosen again.
     */
    private void jButton1MouseClicked(java.awt.event.MouseEvent evt) {
        
        jTextField12.setText(null);
        // The fields must be editable again because every number handler finds the next free slot
        // by asking isEditable in left-to-right order.
        jTextField12.setEditable(true);
        jTextField11.setText(null);
        jTextField11.setEditable(true);
        jTextField10.setText(null);
        jTextField10.setEditable(true);
        jTextField9.setText(null);
        jTextField9.setEditable(true);
        jTextField8.setText(null);
        jTextField8.setEditable(true);
        jTextField7.setText(null);
        jTextField7.setEditable(true);
        jButton6.setEnabled(true);
        jButton7.setEnabled(true);
        jButton8.setEnabled(true);
        jButton9.setEnabled(true);
        jButton10.setEnabled(true);
        jButton11.setEnabled(true);
        count1 = 0;
        count2 = 0;
        count3 = 0;
        count4 = 0;
        count5 = 0;
        count6 = 0;
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/b2.png")));
        flagWaterSelected = 0;
        countTextF = 0;
          jLabel7.setEnabled(true);
    }
    /**
     * Empty. The Load button's work is done in jButton3ActionPerformed.
     */
    private void jButton3MouseClicked(java.awt.event.MouseEvent evt) {
        
    }
    /**
     * Opens the picker by clearing the count flags and enabling the number buttons, Refresh, the
     * fields and the hint. It then disables itself until a successful upload or a rejected
     * watermark enables it again. It does not clear the field texts or countTextF; the upload and
     * rejection paths that re-enable it have already cleared both.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
       count1 = 0;
        count2 = 0;
        count3 = 0;
        count4 = 0;
        count5 = 0;
        count6 = 0;
        jButton6.setEnabled(true);
        jButton7.setEnabled(true);
        jButton8.setEnabled(true);
        jButton9.setEnabled(true);
        jButton10.setEnabled(true);
        jButton11.setEnabled(true);
        jButton1.setEnabled(true);
        jTextField12.setEnabled(true);
        jTextField11.setEnabled(true);
        jTextField10.setEnabled(true);
        jTextField9.setEnabled(true);
        jTextField8.setEnabled(true);
        jTextField7.setEnabled(true);
        jLabel7.setEnabled(true);
        jButton2.setEnabled(false);
    }
    /**
     * Locks the selection once six numbers have been chosen, so the fields cannot change before
     * embedding, and drops the image embedded for an earlier order.
     */
    private void lockSelection(){
        // Dropping imgout here means Save reports nothing to save until the new order has been
        // embedded, instead of offering an image built from an earlier order.
        imgout = null;
        jButton6.setEnabled(false);
        jButton7.setEnabled(false);
        jButton8.setEnabled(false);
        jButton9.setEnabled(false);
        jButton10.setEnabled(false);
        jButton11.setEnabled(false);
        // With every field non-editable, a further number click finds no free slot, so no field
        // text can change.
        jTextField12.setEditable(false);
        jTextField11.setEditable(false);
        jTextField10.setEditable(false);
        jTextField9.setEditable(false);
        jTextField8.setEditable(false);
        jTextField7.setEditable(false);
        jLabel7.setEnabled(false);
    }
    /**
     * Shows a new UploadImage window and then tests returnUploadIm as soon as setVisible returns.
     * The reset below therefore runs in this call only if the flag is already 1 at that point. The
     * reset puts the picker back in its starting disabled state and re-enables Select a Watermark.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {                                         
        UploadImage uu = new UploadImage();
        uu.setVisible(true);
        if(returnUploadIm == 1){
            System.out.println("Upload returned and value = ");
            // The number buttons and Refresh are turned off and the fields are emptied and left
            // editable but disabled. The next selection therefore starts from the leftmost field
            // once Select a Watermark re-enables everything. count1 to count6 are not cleared
            // here; jButton2ActionPerformed clears them.
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton8.setEnabled(false);
            jButton9.setEnabled(false);
            jButton10.setEnabled(false);
            jButton11.setEnabled(false);
            jButton1.setEnabled(false);
            jTextField12.setText(null);
            jTextField12.setEditable(true);
            jTextField11.setText(null);
            jTextField11.setEditable(true);
            jTextField10.setText(null);
            jTextField10.setEditable(true);
            jTextField9.setText(null);
            jTextField9.setEditable(true);
            jTextField8.setText(null);
            jTextField8.setEditable(true);
            jTextField7.setText(null);
            jTextField7.setEditable(true);
            jTextField12.setEnabled(false);
            jTextField11.setEnabled(false);
            jTextField10.setEnabled(false);
            jTextField9.setEnabled(false);
            jTextField8.setEnabled(false);
            jTextField7.setEnabled(false);
            jLabel7.setEnabled(false);
            // All three step markers return to their b icons, and countTextF goes to 0 so Save and
            // Embed treat the selection as empty.
            jLabel9.setIcon(new ImageIcon(getClass().getResource("/b2.png")));
            jLabel14.setIcon(new ImageIcon(getClass().getResource("/b3.png")));
            jLabel12.setIcon(new ImageIcon(getClass().getResource("/b4.png")));
            countTextF = 0;
            jButton2.setEnabled(true);
        }
    }
   
 
    
    /**
     * Does three things in sequence, all inside one try block. It embeds W into a copy of the
     * uploaded image's pixels and stores the result in imgout. It then writes and re-reads that
     * image as JPEG. Finally it re-measures every cell and rejects the order if some row's chosen
     * cell is not the strongest remaining one. An IOException at any point shows the message,
     * clears imgout and returns.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        
        // Embedding runs only with all six numbers chosen; any other count falls through to the
        // "You didn't Select a Watermark" message.
        if(countTextF == 6){
        W = new int[6];
        // The fields are filled only by the number handlers with one of "1" to "6". So W becomes a
        // permutation of 1 to 6, with W[0] coming from the leftmost field.
        W[0] = Integer.parseInt(jTextField12.getText());
        W[1] = Integer.parseInt(jTextField11.getText());
        W[2] = Integer.parseInt(jTextField10.getText());
        W[3] = Integer.parseInt(jTextField9.getText());
        W[4] = Integer.parseInt(jTextField8.getText());
        W[5] = Integer.parseInt(jTextField7.getText());
        for(int i = 0; i < 6; i++){
        System.out.println("Watermark=" +W[i]);
        }
        
          // The path is whatever UploadImage.str holds when Embed is pressed, so the file is read
          // again on every embedding.
          String imagePath = UploadImage.str;
            BufferedImage img;
            System.out.println(imagePath);
                try {
                    img = ImageIO.read(new File(imagePath));
                // pixelData is indexed [row][column][channel], with each channel from 0 to 255. It
                // is the working copy that the embedding changes and that imgout is later built
                // from.
                int[][][] pixelData = new int[img.getHeight()][img.getWidth()][3];
        for (int i = 0; i < img.getHeight(); i++) {
            for (int j = 0; j < img.getWidth(); j++) {
                int[] rgb = getPixelData(img, j, i); // i is the row, j the column
                System.arraycopy(rgb, 0, pixelData[i][j], 0, rgb.length);
            }
        }
        int imsize1 = img.getHeight() ;
        int imsize2 = img.getWidth();
        int Wsize = W.length; // watermark size
        // The cell height and width are the image's height and width divided by 6 with integer
        // division. For a 600 by 900 image (height by width), stepx is 100 and stepy 150. Rows
        // then start at 0, 100 and so on up to 500, and columns at 0, 150 and so on up to 750, so
        // c1 and c2 each run from 0 to 5. With height 605, pixel rows 600 to 604 lie outside every
        // cell and are copied unchanged.
        int stepx = imsize1/Wsize; // grid cell height
        int stepy = imsize2/Wsize; // grid cell width
        int[][] diff = null;
        // temp holds the centre colour being adjusted for the cell currently being embedded.
        // checked marks grid columns already claimed by earlier rows and is shared across all
        // rows.
        int max = 0, temp[] = {0,0,0};
        int checked[] = {0,0,0,0,0,0};
        diff = new int[Wsize][Wsize];
        
        int nbhdrgb[][] = new int[Wsize][Wsize];
        int cntrrgb[][] = new int[Wsize][Wsize];
        
        // Both counters start at -1 and are incremented at the top of their loops, so the first
        // cell visited is (0, 0). c2 is reset to -1 for each new row.
        int c1 = -1, c2 = -1;
        int  proceed;
        for(int i = 0 ; i <= imsize1 - stepx ; i+=stepx){
            c1++;
            c2 = -1;
            for(int j = 0 ; j <= imsize2 - stepy ; j+=stepy){
                c2++; // c1 is the grid row, c2 the grid column
               // The centre is i + (stepx-1)/2. For stepx 100 it lands 49 pixels into the cell, so
               // the 5x5 window stays inside the cell only when a step is at least 5.
               int r=0, g=0, b=0, pointx = i+(stepx-1)/2, pointy = j+(stepy-1)/2; // centre of the current cell
               int k, l;
                 // sum the 5x5 neighbourhood, leaving out the centre cross
                 for(k = pointx-2; k <= pointx+2 ; k++){
                     for(l = pointy-2; l <= pointy+2 ; l++){
                         // The five skipped positions are the centre and its four direct
                         // neighbours. These are exactly the pixels painted later, so the
                         // embedding never changes a cell's neighbourhood value. Out of 25
                         // positions, 20 pixels are summed.
                         if(k==pointx && l==pointy) continue;
                        
                         else if(k==pointx+1 && l==pointy) continue;
                         else if(k==pointx-1 && l==pointy) continue;
                         else if(k==pointx && l==pointy+1) continue;
                         else if(k==pointx && l==pointy-1) continue;
                         else {
                         r += pixelData[k][l][0];
                         g += pixelData[k][l][1];
                         b += pixelData[k][l][2];
                         }
                     }
                 }
                 // This is the mean grey level of the 20 ring pixels, truncated by integer
                 // division at both steps. If every ring pixel is (90, 120, 150), then r is 1800,
                 // g 2400 and b 3000, so 7200/3 is 2400 and 2400/20 is 120.
                 nbhdrgb[c1][c2] = ((r+g+b)/3)/20;
                 
                 // In this first pass the centre value is the grey level of the single centre
                 // pixel. The second pass, after the JPEG round trip, averages the whole
                 // five-pixel cross instead.
                 cntrrgb[c1][c2] = (pixelData[pointx][pointy][0] + pixelData[pointx][pointy][1] + pixelData[pointx][pointy][2])/3;
                 
                 System.out.println("thesi sto grid " + (c1+1) + " x " + (c2+1));
                 System.out.println("timh geitonias " + nbhdrgb[c1][c2] + " timh kentrou " + cntrrgb[c1][c2]);
                 
                 // diff is positive when the centre is brighter than its ring and negative when it
                 // is darker. The sign decides which way the centre is pushed below. For example,
                 // a centre of 125 against a ring of 120 gives 5.
                 diff[c1][c2] = cntrrgb[c1][c2] - nbhdrgb[c1][c2];
                 System.out.println("diafora: " + diff[c1][c2]);
            }
        }
        
        // The second walk over the same grid changes at most one cell per grid row, the one whose
        // column matches that row's entry in W.
        c1 = -1;
        c2 = -1;
        for(int i = 0 ; i <= imsize1 - stepx ; i+=stepx){
            c1++;
            c2 = -1;
           
            for(int j = 0 ; j <= imsize2 - stepy ; j+=stepy){
                c2++; 
                
                // For example, W[0] = 3 means only cell (0, 2) in the first grid row is changed;
                // every other cell keeps its original pixels.
                if((W[c1]-1)==c2)  {
                proceed = 1;
                }
                else {
                proceed = 0;
                }
                if(proceed == 1){
                        max = 0;
                        // max ends as the largest |diff| in this grid row among columns whose
                        // checked flag is still 0.
                        for(int k = 0; k < Wsize; k++){
                            if( checked[k] == 0 && max <= Math.abs(diff[c1][k]) ) {
                                max = Math.abs(diff[c1][k]);
                            }
                        }
                        // The column is marked only after max has been taken, so the chosen cell's
                        // own contrast counts toward max. Because checked is never cleared between
                        // rows, a column claimed by an earlier row is left out of max for every
                        // later row. For example, with W[0] = 2, row 0 compares all six columns,
                        // and row 1 compares every column except index 1.
                        checked[c2] = 1;
                                // Same centre formula as the first pass, so the cross lands on the
                                // pixels measured there.
                                int pointx = (i + (stepx-1)/2), pointy = (j + (stepy-1)/2);
                                int value = 0;
                                if(diff[c1][c2] >= 0){
        
                                    // This puts the centre max+13 grey levels above its ring. For
                                    // example, a ring of 120 and a max of 30 give 163. If that
                                    // passes 255 the push flips below the ring instead: a ring of
                                    // 230 with max 30 gives 273, which becomes 187.
                                    value = nbhdrgb[c1][c2]+max+13;
                                     
                                        if(value > 255){
                                        value = nbhdrgb[c1][c2]-max-13;
                                        }
                                }
                                if(diff[c1][c2] < 0){
                                    // This is the mirror case for a darker centre. For example, a
                                    // ring of 20 with max 30 gives -23, which flips to 63 above
                                    // the ring.
                                    value = nbhdrgb[c1][c2]-max-13;
                                     
                                      if(value < 0){
                                        value = nbhdrgb[c1][c2]+max+13;
                                        }
                                }
                                // Clamping to 0 to 255 lets the loops below end, because three
                                // channels at 255 average 255, which reaches any target, and three
                                // at 0 average 0. The flip in the brighter branch can still leave
                                // value negative: a ring of 120 with max 130 gives 263, then -23,
                                // so the target becomes 0.
                                int stop = 0, target = Math.max(0, Math.min(255, value));
                                // step the centre colour towards the target brightness
                                if(value >= cntrrgb[c1][c2]){
                                
                                                                    temp[0] = pixelData[pointx][pointy][0]; 
                                                                    temp[1] = pixelData[pointx][pointy][1]; 
                                                                    temp[2] = pixelData[pointx][pointy][2];    
                                   // Each round raises red, green and blue by one in turn,
                                   // skipping any channel already at 255. stop is tested only at
                                   // the top of the loop, so a round always finishes after the
                                   // target is reached. For example, (100, 100, 100) with target
                                   // 102 ends at (102, 102, 102) after two rounds.
                                   while(stop == 0){ 
                                        if(temp[0] + 1 <= 255) temp[0]++;
                                        if(((temp[0] + temp[1] + temp[2])/3) >= target) stop = 1;
                                        if(temp[1] + 1 <= 255) temp[1]++;
                                        if(((temp[0] + temp[1] + temp[2])/3) >= target) stop = 1;
                                        if(temp[2] + 1 <= 255) temp[2]++;
                                        if(((temp[0] + temp[1] + temp[2])/3) >= target) stop = 1;
                                   }
                                }else{  
                                        
                                        
                                        temp[0] = pixelData[pointx][pointy][0]; 
                                        temp[1] = pixelData[pointx][pointy][1]; 
                                        temp[2] = pixelData[pointx][pointy][2];   
                                
                                        while(stop == 0){ if(temp[0] - 1 >= 0) temp[0]--;
                                                          if(((temp[0] + temp[1] + temp[2])/3) <= target) stop = 1;
                                                          if(temp[1] - 1 >= 0) temp[1]--; 
                                                          if(((temp[0] + temp[1] + temp[2])/3) <= target) stop = 1;
                                                          if(temp[2] - 1 >= 0) temp[2]--;
                                                          if(((temp[0] + temp[1] + temp[2])/3) <= target) stop = 1; 
                                        }
                                }
                                
                                // paint the centre cross with the new colour
                                                pixelData[pointx][pointy][0] = temp[0];
                                                pixelData[pointx][pointy][1] = temp[1];
                                                pixelData[pointx][pointy][2] = temp[2];
                                       
                                                // Writing the same colour to the four direct
                                                // neighbours turns the change into a five-pixel
                                                // cross. The second pass averages that whole cross,
                                                // and none of these pixels belong to the 20-pixel
                                                // ring.
                                                pixelData[pointx+1][pointy][0] = temp[0];
                                                pixelData[pointx+1][pointy][1] = temp[1];
                                                pixelData[pointx+1][pointy][2] = temp[2];    
                                
                                                pixelData[pointx][pointy+1][0] = temp[0];
                                                pixelData[pointx][pointy+1][1] = temp[1];
                                                pixelData[pointx][pointy+1][2] = temp[2];
                                              
                                                pixelData[pointx-1][pointy][0] = temp[0];
                                                pixelData[pointx-1][pointy][1] = temp[1];
                                                pixelData[pointx-1][pointy][2] = temp[2];    
                                
                                                pixelData[pointx][pointy-1][0] = temp[0];
                                                pixelData[pointx][pointy-1][1] = temp[1];
                                                pixelData[pointx][pointy-1][2] = temp[2];
                                
                              System.out.println("thesi sto grid " + (c1+1) + " x " + (c2+1));
                              System.out.println("timh geitonias " + nbhdrgb[c1][c2] + " timh staurou " + ((temp[0]+temp[1]+temp[2])/3));
                              System.out.println("Now the dif is: " + (((temp[0]+temp[1]+temp[2])/3) - nbhdrgb[c1][c2]));
                                   
                 }
            }
        }
        
        // imgout is width by height, with setRGB taking (column, row). Every pixel is copied from
        // pixelData, so pixels outside the changed crosses keep their original RGB, and alpha from
        // the source is not carried over.
        imgout = new BufferedImage(imsize2, imsize1, BufferedImage.TYPE_INT_RGB);
        for(int i = 0; i < imsize1; i++){
                     for(int j = 0; j < imsize2; j++){
                          // Packs the three channels back into one RGB int. Each channel stays
                          // within 0 to 255, so the shifts cannot overlap.
                          int rgbout = pixelData[i][j][0] << 16 | pixelData[i][j][1] << 8 | pixelData[i][j][2] ;
                          imgout.setRGB(j ,i , rgbout );
                     }
        }  
        
        // re-check the watermark after a JPEG round trip
        File saveF1 = new File("temp.jpg");
        // temp.jpg is created in the current working directory, replacing any file of that name,
        // then read back and deleted. A failure to write or read it goes to the IOException
        // handler and leaves no embedded image.
        ImageIO.write(imgout, "jpg", saveF1);
        BufferedImage img1= ImageIO.read(new File("temp.jpg"));
        saveF1.delete();
        // Same [row][column][channel] layout as pixelData, but filled from the compressed copy.
        // Only this array is measured from here on.
        int[][][] pixelData1 = new int[img1.getHeight()][img1.getWidth()][3];
        int [] rgb1;
        for (int i1 = 0; i1 < img1.getHeight(); i1++) {
            for (int j1 = 0; j1 < img1.getWidth(); j1++) {
                rgb1 = getPixelData(img1, j1, i1);
                
                for(int k1 = 0; k1 < rgb1.length ; k1++){
                pixelData1[i1][j1][k1] = rgb1[k1];
            }
        }
        }
        // Fresh arrays and counters keep the post-compression measurements from mixing with the
        // first-pass values.
        c1 = -1;
        c2 = -1;
       diff = new int[Wsize][Wsize];
        nbhdrgb = new int[Wsize][Wsize];
        cntrrgb = new int[Wsize][Wsize];
        

        
       for(int i = 0 ; i <= imsize1 - stepx ; i+=stepx){
            c1++;
            c2 = -1;
            
            for(int j = 0 ; j <= imsize2 - stepy ; j+=stepy){
                c2++; // c1 is the grid row, c2 the grid column
               // Uses the same cell centre as the embedding pass, so each measurement lands on the
               // painted cross.
               int r=0, g=0, b=0, pointx = i+(stepx-1)/2, pointy = j+(stepy-1)/2; // centre of the current cell
               int k, l;
                 for(k = pointx-2; k <= pointx+2 ; k++){
                     for(l = pointy-2; l <= pointy+2 ; l++){
                         if(k==pointx && l==pointy) continue;
                        
                         else if(k==pointx+1 && l==pointy) continue;
                         else if(k==pointx-1 && l==pointy) continue;
                         else if(k==pointx && l==pointy+1) continue;
                         else if(k==pointx && l==pointy-1) continue;
                         else {
                         r += pixelData1[k][l][0];
                         g += pixelData1[k][l][1];
                         b += pixelData1[k][l][2];
                         }
                     }
                 }
                 // mean grey level of the twenty neighbourhood pixels, as in the first pass
                 nbhdrgb[c1][c2] = ((r+g+b)/3)/20;
                 
                 // mean over the centre cross (5 pixels x 3 channels)
                 cntrrgb[c1][c2] = (pixelData1[pointx][pointy][0] + pixelData1[pointx][pointy][1] + pixelData1[pointx][pointy][2] + pixelData1[pointx+1][pointy][0] + pixelData1[pointx+1][pointy][1] + pixelData1[pointx+1][pointy][2] + pixelData1[pointx][pointy+1][0] + pixelData1[pointx][pointy+1][1] + pixelData1[pointx][pointy+1][2] + pixelData1[pointx-1][pointy][0] + pixelData1[pointx-1][pointy][1] + pixelData1[pointx-1][pointy][2] + pixelData1[pointx][pointy-1][0] + pixelData1[pointx][pointy-1][1] + pixelData1[pointx][pointy-1][2] )/15;
                 
                 // This is the contrast left after JPEG, with the same sign convention as the
                 // first pass.
                 diff[c1][c2] = cntrrgb[c1][c2] - nbhdrgb[c1][c2];
            }
        }
       
        // flag is set once any row fails and is read after all rows have been checked.
        int flag = 0;
        
       c1 = -1;
       c2 = -1;
       // ok plays the role that checked played during embedding: it marks columns claimed by
       // earlier rows, so they are ignored in later rows.
       int[] ok = {0,0,0,0,0,0};
       for(int i = 0 ; i <= imsize1 - stepx ; i+=stepx){
            c1++;
            c2 = -1;
            
            for(int j = 0 ; j <= imsize2 - stepy ; j+=stepy){
                c2++;
                // A row fails when some other column not yet claimed has a contrast at least as
                // large as the chosen cell's. A tie therefore counts as failure. For example, if
                // the chosen cell has |diff| 40 and another unclaimed cell in the row also has 40,
                // the order is rejected.
                if( (Math.abs(diff[c1][c2]) >= Math.abs(diff[c1][W[c1]-1])) && (c2!=W[c1]-1) && ok[c2] == 0 ) {
                // This block can run for several cells in one call. Each run applies the same
                // reset of the picker, fields, step markers and countTextF.
                System.out.println("SELECT ANOTHER WATERMARK " + c1 + " " + c2);
                jButton6.setEnabled(false);
                jButton7.setEnabled(false);
                jButton8.setEnabled(false);
                jButton9.setEnabled(false);
                jButton10.setEnabled(false);
                jButton11.setEnabled(false);
                jButton1.setEnabled(false);
                jTextField12.setEnabled(false);
                jTextField11.setEnabled(false);
                jTextField10.setEnabled(false);
                jTextField9.setEnabled(false);
                jTextField8.setEnabled(false);
                jTextField7.setEnabled(false);
                // Emptying the fields and setting countTextF to 0 stops the success message below
                // and makes Save refuse. imgout still holds the rejected image, but Save is gated
                // on countTextF being 6.
                jTextField12.setText(null);
                jTextField12.setEditable(true);
                jTextField11.setText(null);
                jTextField11.setEditable(true);
                jTextField10.setText(null);
                jTextField10.setEditable(true);
                jTextField9.setText(null);
                jTextField9.setEditable(true);
                jTextField8.setText(null);
                jTextField8.setEditable(true);
                jTextField7.setText(null);
                jTextField7.setEditable(true);
                jLabel7.setEnabled(false);
                jLabel9.setIcon(new ImageIcon(getClass().getResource("/b2.png")));
                jLabel14.setIcon(new ImageIcon(getClass().getResource("/b3.png")));
                countTextF = 0;
                flag = 1;
                }
            }
            // After a row is checked, its chosen column is marked, so later rows compare only
            // against columns no earlier row has used.
            ok[W[c1]-1] = 1;
        }
        // The dialog appears once per embedding, after all rows are checked, however many cells
        // failed.
        if(flag == 1){
        JOptionPane.showMessageDialog (null,"Invalid Watermark! Select another Watermark.");
        jButton2.setEnabled(true);
                }
                } catch (IOException ex) {
                    // On a read or write error the embedded image is discarded, and returning here
                    // skips the success message even though countTextF is still 6.
                    JOptionPane.showMessageDialog (null,"Watermark not Embeded! " + ex.getMessage());
                    imgout = null;
                    return;
                }
     // countTextF is reset to 0 by the rejection branch, so this success message appears only when
     // every row passed the check.
     if(countTextF != 0){
        // On success countTextF stays at 6, so Save will open its window. The c3 marker is shown,
        // and Select a Watermark is disabled until a new upload re-enables it.
        JOptionPane.showMessageDialog (null,"Watermark Embeded!");
        jLabel14.setIcon(new ImageIcon(getClass().getResource("/c3.png")));
       jButton2.setEnabled(false);
      }
           }
        else{
            // Reached whenever fewer than six numbers have been chosen, including right after a
            // rejection reset countTextF to 0.
            JOptionPane.showMessageDialog(null,"You didn't Select a Watermark!");
        }
        
    }

    /**
     * Saving is allowed only while a complete six-number watermark stands and has been embedded; a
     * rejected watermark resets countTextF and so blocks saving.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        System.out.println("Save image");
        // With six numbers chosen but imgout empty, the user is told to embed first. imgout is
        // empty after lockSelection or after an IOException during embedding. Any count other than
        // 6 gets the selection message instead.
        if(countTextF == 6 && imgout == null){
        JOptionPane.showMessageDialog (null,"Nothing to Save! First Embed the Watermark.");
    }else if(countTextF == 6){
        // A new Save window is created on each press that passes the checks.
        Save save = new Save();
        save.setVisible(true);
    }else{
        JOptionPane.showMessageDialog (null,"First Select a Watermark!");
        
    }
    }
    /**
     * The first click on "1" writes it into the leftmost field that is still editable, locks that
     * field and disables the button. The chain checks fields from jTextField12 to jTextField7, the
     * order W reads them, so click order becomes W order. For example, clicking 3 and then 1 gives
     * W[0] = 3 and W[1] = 1.
     */
    private void jButton6MouseClicked(java.awt.event.MouseEvent evt) {
        // count1 stops the number 1 from being counted or written twice, independently of whether
        // the button is enabled.
        if(count1 == 0){
            count1 = 1;
            countTextF++;
        if (jTextField12.isEditable()) {
            jTextField12.setText("1");
            jTextField12.setEditable(false);
        } else if (jTextField11.isEditable()) {
            jTextField11.setText("1");
            jTextField11.setEditable(false);
        } else if (jTextField10.isEditable()) {
            jTextField10.setText("1");
            jTextField10.setEditable(false);
        } else if (jTextField9.isEditable()) {
            jTextField9.setText("1");
            jTextField9.setEditable(false);
        } else if (jTextField8.isEditable()) {
            jTextField8.setText("1");
            jTextField8.setEditable(false);
        } else if (jTextField7.isEditable()) {
            jTextField7.setText("1");
            jTextField7.setEditable(false);
        }
        jButton6.setEnabled(false);
        }
        // This check sits outside the count1 guard, so it runs on every click while six numbers
        // are held. Each run calls lockSelection, which also clears imgout.
        if(countTextF == 6){
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/c2.png")));
        lockSelection();
        }
    }

    /**
     * Same pattern as jButton6MouseClicked for the number 2, guarded by count2.
     */
    private void jButton7MouseClicked(java.awt.event.MouseEvent evt) {
        if(count2 == 0){
            count2 = 1;
            countTextF++;
        if (jTextField12.isEditable()) {
            jTextField12.setText("2");
            jTextField12.setEditable(false);
        } else if (jTextField11.isEditable()) {
            jTextField11.setText("2");
            jTextField11.setEditable(false);
        } else if (jTextField10.isEditable()) {
            jTextField10.setText("2");
            jTextField10.setEditable(false);
        } else if (jTextField9.isEditable()) {
            jTextField9.setText("2");
            jTextField9.setEditable(false);
        } else if (jTextField8.isEditable()) {
            jTextField8.setText("2");
            jTextField8.setEditable(false);
        } else if (jTextField7.isEditable()) {
            jTextField7.setText("2");
            jTextField7.setEditable(false);
        }
        jButton7.setEnabled(false);
        }
        if(countTextF == 6){
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/c2.png")));
          lockSelection();
        }
    }

    /**
     * Same pattern for the number 3, guarded by count3; the text goes into the leftmost editable
     * field.
     */
    private void jButton8MouseClicked(java.awt.event.MouseEvent evt) {
        if(count3 == 0){
            count3 = 1;
            countTextF++;
        if (jTextField12.isEditable()) {
            jTextField12.setText("3");
            jTextField12.setEditable(false);
        } else if (jTextField11.isEditable()) {
            jTextField11.setText("3");
            jTextField11.setEditable(false);
        } else if (jTextField10.isEditable()) {
            jTextField10.setText("3");
            jTextField10.setEditable(false);
        } else if (jTextField9.isEditable()) {
            jTextField9.setText("3");
            jTextField9.setEditable(false);
        } else if (jTextField8.isEditable()) {
            jTextField8.setText("3");
            jTextField8.setEditable(false);
        } else if (jTextField7.isEditable()) {
            jTextField7.setText("3");
            jTextField7.setEditable(false);
        }
        jButton8.setEnabled(false);
        }
        if(countTextF == 6){
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/c2.png")));
          lockSelection();
        }
    }

    /**
     * Same pattern for the number 4, guarded by count4.
     */
    private void jButton9MouseClicked(java.awt.event.MouseEvent evt) {
        if(count4 == 0){
            count4 = 1;
            countTextF++;
        if (jTextField12.isEditable()) {
            jTextField12.setText("4");
            jTextField12.setEditable(false);
        } else if (jTextField11.isEditable()) {
            jTextField11.setText("4");
            jTextField11.setEditable(false);
        } else if (jTextField10.isEditable()) {
            jTextField10.setText("4");
            jTextField10.setEditable(false);
        } else if (jTextField9.isEditable()) {
            jTextField9.setText("4");
            jTextField9.setEditable(false);
        } else if (jTextField8.isEditable()) {
            jTextField8.setText("4");
            jTextField8.setEditable(false);
        } else if (jTextField7.isEditable()) {
            jTextField7.setText("4");
            jTextField7.setEditable(false);
        }
        jButton9.setEnabled(false);
        }
        if(countTextF == 6){
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/c2.png")));
          lockSelection();
        }
    }

    /**
     * Same pattern for the number 5, guarded by count5.
     */
    private void jButton10MouseClicked(java.awt.event.MouseEvent evt) {
        if(count5 == 0){
            count5 = 1;
            countTextF++;
        if (jTextField12.isEditable()) {
            jTextField12.setText("5");
            jTextField12.setEditable(false);
        } else if (jTextField11.isEditable()) {
            jTextField11.setText("5");
            jTextField11.setEditable(false);
        } else if (jTextField10.isEditable()) {
            jTextField10.setText("5");
            jTextField10.setEditable(false);
        } else if (jTextField9.isEditable()) {
            jTextField9.setText("5");
            jTextField9.setEditable(false);
        } else if (jTextField8.isEditable()) {
            jTextField8.setText("5");
            jTextField8.setEditable(false);
        } else if (jTextField7.isEditable()) {
            jTextField7.setText("5");
            jTextField7.setEditable(false);
        }
        jButton10.setEnabled(false);
        }
        if(countTextF == 6){
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/c2.png")));
          lockSelection();
        }
    }

    /**
     * Same pattern for the number 6, guarded by count6.
     */
    private void jButton11MouseClicked(java.awt.event.MouseEvent evt) {
        if(count6 == 0){
            count6 = 1;
            countTextF++;
        if (jTextField12.isEditable()) {
            jTextField12.setText("6");
            jTextField12.setEditable(false);
        } else if (jTextField11.isEditable()) {
            jTextField11.setText("6");
            jTextField11.setEditable(false);
        } else if (jTextField10.isEditable()) {
            jTextField10.setText("6");
            jTextField10.setEditable(false);
        } else if (jTextField9.isEditable()) {
            jTextField9.setText("6");
            jTextField9.setEditable(false);
        } else if (jTextField8.isEditable()) {
            jTextField8.setText("6");
            jTextField8.setEditable(false);
        } else if (jTextField7.isEditable()) {
            jTextField7.setText("6");
            jTextField7.setEditable(false);
        }
        jButton11.setEnabled(false);
        }
        if(countTextF == 6){
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/c2.png")));
          lockSelection();
        }
    }

    /**
     * Disposes only this frame. Because of DISPOSE_ON_CLOSE, closing the window by its title bar
     * has the same effect.
     */
    private void jButton12MouseClicked(java.awt.event.MouseEvent evt) {
        this.dispose();
    }
   
    // Variables declaration - do not modify
    private javax.swing.Box.Filler filler1;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    /**
     * These labels are static but assigned in initComponents, so each new NewJFrame replaces them.
     * Code that reaches NewJFrame.jLabel9, jLabel10 and the rest gets the labels of the most
     * recently built frame.
     */
    public static javax.swing.JLabel jLabel10;
    public static javax.swing.JLabel jLabel11;
    public static javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    public static javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    public static javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField11;
    private javax.swing.JTextField jTextField12;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration
     private JFileChooser jFileChooser1;
     
    /**
     * Builds and shows the frame on the event dispatch thread.
     */
    public static void main(final String[] args) {
        // Create and display the form
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                JFrame window = new NewJFrame();
                // The bounds are read after the constructor's pack, so the printed height and
                // width are the packed size.
                int h = window.getBounds().height;
                int w = window.getBounds().width;
                System.out.println("Window h = " + h + "window w = " + w);
                window.setVisible(true);
                // With a null argument, setLocationRelativeTo centres the already visible window
                // on the screen.
                window.setLocationRelativeTo(null); // centers the window

            }
        });
    }
    
}

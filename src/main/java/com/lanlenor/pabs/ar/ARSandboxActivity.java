/*
 * Shows an augmented-reality sandbox built on ARCore and Sceneform. A cube, pillar, sphere, sign
 * board and a loaded jumbotron model are anchored in a row in front of the session origin, and an
 * image view is anchored where the screen centre hits a tracked plane. onCreate checks device
 * support, binds widgets and starts asynchronous loads of renderables and textures; onSceneUpdate
 * builds the anchored nodes once the camera tracks. Tapping a node records it in selectedNode and
 * selectedNodeStr, and the toolbar can then animate it, reset textures, or texture it with a photo
 * from the camera or gallery. The jumbotron's side material slots get the photo by rendering an
 * inflated layout holding it into a bitmap.
 */
package com.lanlenor.pabs.ar;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lanlenor.pabs.R;
import com.lanlenor.pabs.utils.BMACPermissions;
import com.lanlenor.pabs.utils.Utils;
import com.lanlenor.pabs.views.fragment.WritingArFragment;
import com.google.ar.core.Anchor;
import com.google.ar.core.Config;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.Trackable;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.HitTestResult;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.MaterialFactory;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.ShapeFactory;
import com.google.ar.sceneform.rendering.Texture;
import com.google.ar.sceneform.rendering.ViewRenderable;

import java.io.File;
import java.math.BigInteger;
import java.util.List;

/**
 * Requires API 24 (N). checkIsSupportedDeviceOrFinish repeats that check at runtime and also
 * finishes the activity when OpenGL ES is below 3.0.
 */
@RequiresApi(api = Build.VERSION_CODES.N )
public class ARSandboxActivity extends AppCompatActivity {

    private static final String TAG = ARSandboxActivity.class.getSimpleName();
    /**
     * Compared with the device's OpenGL ES version string parsed as a double. For example, "3.2"
     * parses to 3.2 and passes, while "2.0" fails.
     */
    private static final double MIN_OPENGL_VERSION = 3.0;
    /**
     * Bound in bindWidgetReference. The scene, the ARCore session, the transformation system and
     * the plane controls used throughout all come from it.
     */
    private WritingArFragment arFragment;
    /**
     * Target of the animate switch and of picked images. It is null until a node is tapped, is set
     * by the tap handlers, and is remapped by name in onSceneUpdate after a pick.
     */
    private RotatingTransformableNode selectedNode;

    /**
     * Filled asynchronously. The four shapes appear only after the logo texture and its material
     * complete, and the jumbotron appears after the raw model loads, so any of them may still be
     * null when first read.
     */
    private ModelRenderable jumbotronRenderable, cubeRenderable, pillarRenderable,
            signBoardRenderable, sphereRenderable;
    /**
     * Built from the ar_sandbox_image layout. onSceneUpdate places no image node until this is
     * set.
     */
    private ViewRenderable imageRenderable;

    /**
     * Created in onSceneUpdate. rotatingNodeCube being null is the signal to build, or rebuild,
     * the whole row of five nodes.
     */
    private RotatingTransformableNode rotatingNodeCube, rotatingNodeSphere, rotatingNodeImage,
            rotatingNodePillar, rotatingNodeSignBoard, rotatingNodeJumbotron;
    /**
     * Parents of the rotating nodes. anchorNodeImage being null means the image still has to be
     * placed on a plane.
     */
    private AnchorNode anchorNodeCube, anchorNodeSphere, anchorNodeImage, anchorNodePillar,
            anchorNodeSignBoard,anchorNodeJumbotron;

    /**
     * ivImage and llRoot belong to the off-screen jumbotron layout viewJT, not to the activity
     * layout, and they are re-bound whenever viewJT is re-inflated.
     */
    private ImageView ivView, ivImage, ivInfo, ivBack, ivReset;
    private TextView tvTitle;
    private LinearLayout llAnimate,llRoot, llSelectImage;
    private Switch switchAnimate;

    /**
     * Checks and requests the external-storage permission before the image chooser opens.
     */
    private final BMACPermissions bmacPermissions = new BMACPermissions(this);
    /**
     * Request codes for the camera and gallery intents. PICK_IMAGE_GALLERY is also the only
     * permission request code that onRequestPermissionsResult handles.
     */
    public final int PICK_IMAGE_CAMERA = 1, PICK_IMAGE_GALLERY = 2;
    /**
     * File Uri the camera is told to write to. It is saved and restored across recreation so
     * onActivityResult can still find the capture.
     */
    public Uri selectedUri;
    /**
     * Absolute path of the image most recently returned by the camera or gallery.
     */
    private String filePathFirst = "";
    /**
     * Inflated sandbox_jumbotron layout. It is never attached to a window and is only rendered
     * into bitmaps.
     */
    private View viewJT;
    /**
     * Default jumbotron face rendered once at start. Picked photos go to customBitmapJT instead,
     * so a reset can reuse this bitmap.
     */
    private Bitmap bitmapJT;
    /**
     * Linear minification with repeat wrapping. It is applied to the logo and to picked images on
     * the four shapes, but not to jumbotron textures.
     */
    private Texture.Sampler sampler;
    /**
     * Name of the last tapped node ("cube", "pillar", "sphere", "signboard", "jumbotron" or
     * "image"). It lets onSceneUpdate find the rebuilt node after a pick.
     */
    private String selectedNodeStr = "";
    /**
     * Set when a camera or gallery intent starts. It is consumed once by onSceneUpdate after the
     * row and the image anchor are rebuilt.
     */
    private boolean isPickImage = false;
    private Bitmap customBitmapJT;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved Uri is restored before the support check, so it is available even if the check
        // finishes the activity.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            selectedUri = savedInstanceState.getParcelable("selectedUri");
        }
        // On an unsupported device the activity is already finishing, so layout, widget binding
        // and scene setup are all skipped.
        if (!checkIsSupportedDeviceOrFinish(this)) {
            return;
        }
        setContentView(R.layout.activity_a_r_sandbox);
        // Widgets must be bound before bindWidgetEvents attaches listeners and before arFragment
        // is used below.
        bindWidgetReference();
        initializeObjectRenderables();
        bindWidgetEvents();

        // Registered last because it needs arFragment. The listener runs once per rendered frame.
        arFragment.getArSceneView().getScene().addOnUpdateListener(this::onSceneUpdate);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera output Uri so a recreated activity can still read the captured file.
        outState.putParcelable("selectedUri", selectedUri);
    }

    /**
     * Builds an opaque material around the texture asynchronously. It is applied to whichever node
     * is selected when the material is ready, not when the request was made.
     */
    private void applySelectedNodeCameraTexture(Texture texture) {
        MaterialFactory.makeOpaqueWithTexture(this, texture).thenAccept((material) -> {
            setSelectedNodeCameraMaterial(texture, material);
        });
    }

    /**
     * Replaces the renderable's single default material. A jumbotron selected here would only
     * change that one slot, which is why jumbotron picks take another path.
     */
    private void setSelectedNodeCameraMaterial(Texture texture, Material material) {
        // "texture" is the parameter exposed by materials from makeOpaqueWithTexture.
        material.setTexture("texture", texture);
        if (selectedNode != null) {
            selectedNode.getRenderable().setMaterial(material);
        }
    }

    /**
     * Despite its name, this never touches selectedNode. It is used after a camera capture when
     * the jumbotron is selected, and writes only the jumbotron node's side slots 2 to 5.
     */
    private void applySelectedNodeGalleryCameraTexture(Texture texture) {
        MaterialFactory.makeOpaqueWithTexture(this, texture).thenAccept((material) -> {
            setJumbotronNodeSidesMaterialAlt(texture, material);
        });
    }

    /**
     * Gallery counterpart of the method above. It also writes the jumbotron node's slots 2 to 5.
     */
    private void applyCustomImageTexture(Texture texture) {
        MaterialFactory.makeOpaqueWithTexture(this, texture).thenAccept((material) -> {
            setCustomImageNodeMaterial(texture, material);
        });
    }

    /**
     * Does nothing when the jumbotron node has not been built yet, so the texture is then lost
     * rather than queued.
     */
    private void setCustomImageNodeMaterial(Texture texture, Material material) {
        material.setTexture("texture", texture);
        if (rotatingNodeJumbotron != null) {
            rotatingNodeJumbotron.getRenderable().setMaterial(2, material);
            rotatingNodeJumbotron.getRenderable().setMaterial(3, material);
            rotatingNodeJumbotron.getRenderable().setMaterial(4, material);
            rotatingNodeJumbotron.getRenderable().setMaterial(5, material);
        }
    }

    /**
     * Slot 1 of the jumbotron node carries the bottom surface image, as set at load time in
     * onJumbotronLoaded.
     */
    private void setBottomSurfaceNodeMaterial(Texture texture, Material material) {
        material.setTexture("texture", texture);
        if (rotatingNodeJumbotron != null) {
            rotatingNodeJumbotron.getRenderable().setMaterial(1, material);
        }
    }

    /**
     * Used for gallery picks when the selected node is not the jumbotron.
     */
    private void applySelectedNodeGalleryTexture(Texture texture) {
        MaterialFactory.makeOpaqueWithTexture(this, texture).thenAccept((material) -> {
            setSelectedNodeMaterial(texture, material);
        });
    }

    /**
     * Renders llRoot, which holds the picked photo in ivImage, into customBitmapJT. The view is
     * never attached, so measuring with UNSPECIFIED gives it its natural size and layout gives the
     * drawing cache its bounds. The cache is copied with createBitmap before caching is switched
     * off, and the copy is then passed to Utils.Companion.makeJumbotronImageTransparent.
     */
    private void createCustomImageForJT()
    {
        llRoot.setDrawingCacheEnabled(true);
        llRoot.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        llRoot.layout(0, 0, llRoot.getMeasuredWidth(), llRoot.getMeasuredHeight());
        llRoot.buildDrawingCache(true);
        customBitmapJT = Bitmap.createBitmap(llRoot.getDrawingCache());
        llRoot.setDrawingCacheEnabled(false);
        customBitmapJT = Utils.Companion.makeJumbotronImageTransparent(this, customBitmapJT, false);
    }

    /**
     * Same rendering as createCustomImageForJT, but into bitmapJT. It is called once during setup,
     * so bitmapJT holds the layout's default content.
     */
    private void createImageForJT() {
        llRoot.setDrawingCacheEnabled(true);
        llRoot.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        llRoot.layout(0, 0, llRoot.getMeasuredWidth(), llRoot.getMeasuredHeight());
        llRoot.buildDrawingCache(true);
        bitmapJT = Bitmap.createBitmap(llRoot.getDrawingCache());
        llRoot.setDrawingCacheEnabled(false);
        bitmapJT = Utils.Companion.makeJumbotronImageTransparent(this, bitmapJT, false);
    }

    /**
     * Fills the four side slots 2 to 5 of the jumbotron node, so one material shows on every side.
     */
    private void setJumbotronNodeSidesMaterialAlt(Texture texture, Material material) {
        material.setTexture("texture", texture);
        if (rotatingNodeJumbotron != null) {
            rotatingNodeJumbotron.getRenderable().setMaterial(2, material);
            rotatingNodeJumbotron.getRenderable().setMaterial(3, material);
            rotatingNodeJumbotron.getRenderable().setMaterial(4, material);
            rotatingNodeJumbotron.getRenderable().setMaterial(5, material);
        }
    }

    /**
     * Fills the same slots 2 to 5 of the jumbotron node. It is used by resetTextures to put the
     * default face back.
     */
    private void setJumbotronNodeSidesMaterial(Texture texture, Material material) {
        material.setTexture("texture", texture);
        if (rotatingNodeJumbotron != null) {
            rotatingNodeJumbotron.getRenderable().setMaterial(2, material);
            rotatingNodeJumbotron.getRenderable().setMaterial(3, material);
            rotatingNodeJumbotron.getRenderable().setMaterial(4, material);
            rotatingNodeJumbotron.getRenderable().setMaterial(5, material);
        }
    }

    /**
     * Slot 7 holds the bottom ring image, matching the setup in onJumbotronLoaded.
     */
    private void setJumbotronNodeBottomRingMaterial(Texture texture, Material material) {
        material.setTexture("texture", texture);
        if (rotatingNodeJumbotron != null) {
            rotatingNodeJumbotron.getRenderable().setMaterial(7, material);
        }
    }

    /**
     * Works on the loaded renderable itself rather than on a node. It runs from onJumbotronLoaded,
     * which can finish before any node exists.
     */
    private void setJumbotronRenderableMaterial(Texture texture, Material material) {
        material.setTexture("texture", texture);
        if (jumbotronRenderable != null) {
            jumbotronRenderable.setMaterial(2,material);
            jumbotronRenderable.setMaterial(3,material);
            jumbotronRenderable.setMaterial(4,material);
            jumbotronRenderable.setMaterial(5,material);
        }
    }

    /**
     * Renderable slot 7 gets the bottom ring texture.
     */
    private void setBottomRingRenderableMaterial(Texture texture, Material material) {
        material.setTexture("texture", texture);
        if (jumbotronRenderable != null) {
            jumbotronRenderable.setMaterial(7,material);
        }
    }

    /**
     * Renderable slot 6 gets the top ring texture.
     */
    private void setTopRingRenderableMaterial(Texture texture, Material material) {
        material.setTexture("texture", texture);
        if (jumbotronRenderable != null) {
            jumbotronRenderable.setMaterial(6,material);
        }
    }

    /**
     * Renderable slot 1 gets the bottom surface texture.
     */
    private void setBottomSurfaceRenderableMaterial(Texture texture, Material material) {
        material.setTexture("texture", texture);
        if (jumbotronRenderable != null) {
            jumbotronRenderable.setMaterial(1,material);
        }
    }

    /**
     * Node slot 6 gets the top ring texture, used when textures are reset.
     */
    private void setTopRingNodeMaterial(Texture texture, Material material) {
        material.setTexture("texture", texture);
        if (rotatingNodeJumbotron != null) {
            rotatingNodeJumbotron.getRenderable().setMaterial(6, material);
        }
    }

    /**
     * Used for gallery picks on a non-jumbotron node. It sets the default material of whatever is
     * selected when the material completes.
     */
    private void setSelectedNodeMaterial(Texture texture, Material material) {
        material.setTexture("texture", texture);
        if (selectedNode != null) {
            selectedNode.getRenderable().setMaterial(material);
        }
    }

    /**
     * Puts one shared material on all four shape nodes and skips any node not yet built. The
     * jumbotron and image nodes are left alone.
     */
    private void setShapeNodesMaterial(Texture texture, Material material) {
        material.setTexture("texture", texture);
        if (rotatingNodeCube != null) {
            rotatingNodeCube.getRenderable().setMaterial(material);
        }
        if (rotatingNodeSphere != null) {
            rotatingNodeSphere.getRenderable().setMaterial(material);
        }
        if (rotatingNodePillar != null) {
            rotatingNodePillar.getRenderable().setMaterial(material);
        }
        if (rotatingNodeSignBoard != null) {
            rotatingNodeSignBoard.getRenderable().setMaterial(material);
        }
    }

    /**
     * Each apply method here pairs an asynchronous material build with one set method. If the
     * target does not exist when the material completes, the request changes nothing.
     */
    private void applyBottomSurfaceRenderableTexture(Texture texture) {
        MaterialFactory.makeOpaqueWithTexture(this, texture).thenAccept((material) -> {
            setBottomSurfaceRenderableMaterial(texture, material);
        });
    }

    /**
     * Top ring on the loaded jumbotron renderable, slot 6.
     */
    private void applyTopRingRenderableTexture(Texture texture) {
        MaterialFactory.makeOpaqueWithTexture(this, texture).thenAccept((material) -> {
            setTopRingRenderableMaterial(texture, material);
        });
    }

    /**
     * Bottom ring on the loaded jumbotron renderable, slot 7.
     */
    private void applyBottomRingRenderableTexture(Texture texture) {
        MaterialFactory.makeOpaqueWithTexture(this, texture).thenAccept((material) -> {
            setBottomRingRenderableMaterial(texture, material);
        });
    }

    /**
     * Default face bitmapJT on the loaded renderable's side slots 2 to 5.
     */
    private void applyBitmapRenderableTexture(Texture texture) {
        MaterialFactory.makeOpaqueWithTexture(this, texture).thenAccept((material) -> {
            setJumbotronRenderableMaterial(texture, material);
        });
    }

    /**
     * Reset path: bitmapJT back onto the jumbotron node's side slots.
     */
    private void applyBitmapNodeTexture(Texture texture) {
        MaterialFactory.makeOpaqueWithTexture(this, texture).thenAccept((material) -> {
            setJumbotronNodeSidesMaterial(texture, material);
        });
    }

    /**
     * Reset path for the node's bottom surface, slot 1.
     */
    private void applyBottomSurfaceTexture(Texture texture) {
        MaterialFactory.makeOpaqueWithTexture(this, texture).thenAccept((material) -> {
            setBottomSurfaceNodeMaterial(texture, material);
        });
    }

    /**
     * Reset path for the node's top ring, slot 6.
     */
    private void applyTopRingTexture(Texture texture) {
        MaterialFactory.makeOpaqueWithTexture(this, texture).thenAccept((material) -> {
            setTopRingNodeMaterial(texture, material);
        });
    }

    /**
     * Reset path for the node's bottom ring, slot 7.
     */
    private void applyBottomRingTexture(Texture texture) {
        MaterialFactory.makeOpaqueWithTexture(this, texture).thenAccept((material) -> {
            setJumbotronNodeBottomRingMaterial(texture, material);
        });
    }

    /**
     * Reset path that puts the logo back on the four shapes.
     */
    private void applyShapeNodesTexture(Texture texture) {
        MaterialFactory.makeOpaqueWithTexture(this, texture).thenAccept((material) -> {
            setShapeNodesMaterial(texture, material);
        });
    }

    /**
     * Sizes are in Sceneform metres. The cube is 0.2 m on each side, the pillar is 0.1 by 1.5 by
     * 0.1, the sphere has radius 0.1, and the sign board is 0.4 by 0.2 with zero depth, which
     * makes it a flat panel. All four are centred on their local origin and share one material.
     */
    private void createShapeRenderables(Material material) {
        Vector3 cubeSize = new Vector3(0.2f, 0.2f, 0.2f);
        Vector3 signboardSize = new Vector3(0.4f, 0.2f, 0f);
        Vector3 pillerSize = new Vector3(0.1f, 1.5f, 0.1f);
        Vector3 localPosition = new Vector3(0, 0, 0);

        cubeRenderable = ShapeFactory.makeCube(cubeSize, localPosition, material);
        pillarRenderable = ShapeFactory.makeCube(pillerSize, localPosition, material);
        sphereRenderable = ShapeFactory.makeSphere(0.1f, localPosition, material);
        signBoardRenderable = ShapeFactory.makeCube(signboardSize,localPosition,material);
    }

    /**
     * The shape renderables exist only after both the logo texture and this material complete, so
     * they stay null until then.
     */
    private void applyShapeRenderableTexture(Texture texture) {
        MaterialFactory.makeOpaqueWithTexture(this, texture).thenAccept((material) -> {
            createShapeRenderables(material);
        });
    }

    /**
     * Starts three independent asynchronous loads: the jumbotron model, the logo texture for the
     * shapes, and the image view. The sampler is built first because the logo texture uses it.
     */
    private void initializeObjectRenderables() {
        sampler = Texture.Sampler.builder().setMinFilter(Texture.Sampler.MinFilter.LINEAR)
                .setWrapMode(Texture.Sampler.WrapMode.REPEAT).build();

        viewJT = getLayoutInflater().inflate(R.layout.sandbox_jumbotron, null, false);
        ivImage = viewJT.findViewById(R.id.ivImage);
        llRoot = viewJT.findViewById(R.id.llRoot);

        // Runs synchronously before the model load starts, so bitmapJT is ready when
        // onJumbotronLoaded reads it.
        createImageForJT();

        // Only this load has a failure handler, which shows a toast through
        // onRenderableLoadFailed.
        ModelRenderable.builder()
                .setSource(this, R.raw.jumbotron_flipped)
                .build()
                .thenAccept(renderable -> onJumbotronLoaded(renderable))
                .exceptionally(throwable -> onRenderableLoadFailed(throwable));

        Texture.builder()
                .setSource(this, R.drawable.ic_logo_proam)
                .setSampler(sampler)
                .build()
                .thenAccept(this::applyShapeRenderableTexture);

        // The result is stored by setImageRenderable. onSceneUpdate waits for it before placing
        // the image on a plane.
        ViewRenderable.builder()
                .setView(this, R.layout.ar_sandbox_image)
                .build()
                .thenAccept(this::setImageRenderable);

    }

    private void setImageRenderable(ViewRenderable imageRenderable) {
        this.imageRenderable = imageRenderable;
    }

    /**
     * Textures the loaded model by material slot: bitmapJT on sides 2 to 5, the top ring on 6, the
     * bottom ring on 7, and the bottom surface on 1. Slots not listed keep the materials from the
     * model file. Each texture loads on its own, so they can arrive in any order.
     */
    private void onJumbotronLoaded(ModelRenderable renderable)
    {
        jumbotronRenderable = renderable;
        Texture.builder()
                .setSource(bitmapJT)
                .build()
                .thenAccept(this::applyBitmapRenderableTexture);

        Texture.builder()
                .setSource(this, R.drawable.jt_top_ring)
                .build()
                .thenAccept(this::applyTopRingRenderableTexture);

        Texture.builder()
                .setSource(this, R.drawable.jt_bottom_ring)
                .build()
                .thenAccept(this::applyBottomRingRenderableTexture);

        Texture.builder()
                .setSource(this, R.drawable.jt_bottom_surface)
                .build()
                .thenAccept(this::applyBottomSurfaceRenderableTexture);
    }

    /**
     * Returns a null Void so the method fits the exceptionally callback, which needs a function
     * from Throwable to Void.
     */
    private Void onRenderableLoadFailed(Throwable throwable) {
        Toast toast =
                Toast.makeText(this, "Unable to load renderable", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return null;
    }

    private void onSceneUpdate(FrameTime frameTime) {

        // Captured before onUpdate and reused below for the plane iteration and the hit test.
        Frame frame = arFragment.getArSceneView().getArFrame();

        arFragment.onUpdate(frameTime);

        // No AR frame exists until the session produces one, so nothing runs before that.
        if (arFragment.getArSceneView().getArFrame() == null) {
            return;
        }

        // Runs every frame and keeps the plane-discovery hint and the plane overlay hidden.
        arFragment.getPlaneDiscoveryController().hide();
        arFragment.getPlaneDiscoveryController().setInstructionView(null);
        arFragment.getArSceneView().getPlaneRenderer().setVisible(false);

        // Anchors are created only while the camera is tracking, so building waits until then.
        if (arFragment.getArSceneView().getArFrame().getCamera().getTrackingState() !=
                TrackingState.TRACKING) {
            return;
        }

        // True on the first tracking frame and again after onActivityResult clears the cube node,
        // so the row is built again after every pick.
        if (rotatingNodeCube == null) {
            Session session = arFragment.getArSceneView().getSession();
            // Limits plane finding to horizontal planes. The configuration is reapplied each time
            // the row is built.
            Config config = session.getConfig();
            config.setPlaneFindingMode(Config.PlaneFindingMode.HORIZONTAL);
            session.configure(config);

            // Poses are in session world space, in metres. The five nodes sit one metre along
            // negative z at x values of -0.5 (cube), 0 (sphere), 0.5 (pillar), 1.0 (sign board)
            // and 1.5 (jumbotron). The quaternion {0, 0, 0, 1} means no rotation.
            float[] position = { -0.5f, 0, -1 };
            float[] rotation = { 0, 0, 0, 1 };
            Anchor anchor = session.createAnchor(new Pose(position, rotation));
            anchorNodeCube = new AnchorNode(anchor);

            rotatingNodeCube = new RotatingTransformableNode(arFragment.getTransformationSystem(), false);
            rotatingNodeCube.setRenderable(cubeRenderable);
            // Disabling the rotation controller stops twist gestures from rotating the node.
            // pauseAnimation below keeps it still until the animate switch is turned on.
            rotatingNodeCube.getRotationController().setEnabled(false);
            rotatingNodeCube.setParent(anchorNodeCube);
            arFragment.getArSceneView().getScene().addChild(anchorNodeCube);
            rotatingNodeCube.pauseAnimation();
            // Each tap handler records its node as the selection under a fixed name.
            rotatingNodeCube.setOnTapListener((hitTestResult, motionEvent) -> onCubeTapped(hitTestResult, motionEvent));

            position = new float[]{.5f, 0, -1};
            Pose pose = new Pose(position, rotation);
            anchor = arFragment.getArSceneView().getSession().createAnchor(pose);
            anchorNodePillar = new AnchorNode(anchor);

            rotatingNodePillar = new RotatingTransformableNode(arFragment.getTransformationSystem(), false);
            rotatingNodePillar.setRenderable(pillarRenderable);
            rotatingNodePillar.getRotationController().setEnabled(false);
            rotatingNodePillar.setParent(anchorNodePillar);
            arFragment.getArSceneView().getScene().addChild(anchorNodePillar);
            rotatingNodePillar.pauseAnimation();
            rotatingNodePillar.setOnTapListener((hitTestResult, motionEvent) -> onPillarTapped(hitTestResult, motionEvent));

            position = new float[]{0, 0, -1};
            pose = new Pose(position, rotation);
            anchor = arFragment.getArSceneView().getSession().createAnchor(pose);
            anchorNodeSphere = new AnchorNode(anchor);

            rotatingNodeSphere = new RotatingTransformableNode(arFragment.getTransformationSystem(), false);
            rotatingNodeSphere.setRenderable(sphereRenderable);
            rotatingNodeSphere.getRotationController().setEnabled(false);
            rotatingNodeSphere.setParent(anchorNodeSphere);
            arFragment.getArSceneView().getScene().addChild(anchorNodeSphere);
            rotatingNodeSphere.pauseAnimation();
            rotatingNodeSphere.setOnTapListener((hitTestResult, motionEvent) -> onSphereTapped(hitTestResult, motionEvent));

            position = new float[]{1f, 0, -1};
            pose = new Pose(position, rotation);
            anchor = arFragment.getArSceneView().getSession().createAnchor(pose);
            anchorNodeSignBoard = new AnchorNode(anchor);

            rotatingNodeSignBoard = new RotatingTransformableNode(arFragment.getTransformationSystem(), false);
            rotatingNodeSignBoard.setRenderable(signBoardRenderable);
            rotatingNodeSignBoard.getRotationController().setEnabled(false);
            rotatingNodeSignBoard.setParent(anchorNodeSignBoard);
            arFragment.getArSceneView().getScene().addChild(anchorNodeSignBoard);
            rotatingNodeSignBoard.pauseAnimation();
            rotatingNodeSignBoard.setOnTapListener((hitTestResult, motionEvent) -> onSignBoardTapped(hitTestResult, motionEvent));

            position = new float[]{1.5f, 0, -1};
            pose = new Pose(position, rotation);
            anchor = arFragment.getArSceneView().getSession().createAnchor(pose);
            anchorNodeJumbotron = new AnchorNode(anchor);

            rotatingNodeJumbotron = new RotatingTransformableNode(arFragment.getTransformationSystem(), false);
            rotatingNodeJumbotron.setRenderable(jumbotronRenderable);
            // The jumbotron model is enlarged 2.25 times on every axis, unlike the shapes, which
            // keep their built size.
            rotatingNodeJumbotron.setLocalScale(new Vector3(2.25f,2.25f,2.25f));
            rotatingNodeJumbotron.getRotationController().setEnabled(false);
            rotatingNodeJumbotron.setParent(anchorNodeJumbotron);
            arFragment.getArSceneView().getScene().addChild(anchorNodeJumbotron);
            rotatingNodeJumbotron.pauseAnimation();
            rotatingNodeJumbotron.setOnTapListener((hitTestResult, motionEvent) -> onJumbotronTapped(hitTestResult, motionEvent));
        }

        // The image node waits for the view renderable. The pick handling below also waits for it.
        if (imageRenderable == null) {
            return;
        }

        // Places the image once. For each updated plane that is tracking, the screen centre is
        // hit-tested, and the first hit inside a plane polygon anchors the image. The inner null
        // check stops any later hits in the same frame from adding a second image.
        if (anchorNodeImage == null) {
            for (Plane plane : frame.getUpdatedTrackables(Plane.class)) {
                arFragment.getPlaneDiscoveryController().hide();
                arFragment.getArSceneView().getPlaneRenderer().setVisible(false);
                if (plane.getTrackingState() == TrackingState.TRACKING) {
                    // Screen centre in pixels of the content view, as returned by getScreenCenter.
                    List<HitResult> hitTest = frame.hitTest(getScreenCenter().x, getScreenCenter().y);
                    for (HitResult hit : hitTest) {
                        Trackable trackable = hit.getTrackable();
                        if (trackable instanceof Plane &&
                                ((Plane) trackable).isPoseInPolygon(hit.getHitPose())) {

                            if (anchorNodeImage == null) {
                                Anchor anchor = plane.createAnchor(hit.getHitPose());
                                anchorNodeImage = new AnchorNode(anchor);

                                rotatingNodeImage = new RotatingTransformableNode(arFragment.getTransformationSystem(), true);
                                rotatingNodeImage.setRenderable(imageRenderable);
                                rotatingNodeImage.getRotationController().setEnabled(false);
                                rotatingNodeImage.setParent(anchorNodeImage);
                                // Pinch scaling of the image is limited to between 0.1 and 1.5
                                // times its size.
                                rotatingNodeImage.getScaleController().setMinScale(0.1f);
                                rotatingNodeImage.getScaleController().setMaxScale(1.5f);

                                // A view renderable stands upright. Rotating it -90 degrees about
                                // x lays it flat on the horizontal plane, facing up.
                                Quaternion rotationQuaternion = Quaternion.eulerAngles(new Vector3(-90f, 0f, 0f));
                                rotatingNodeImage.setWorldRotation(rotationQuaternion);
                                arFragment.getArSceneView().getScene().addChild(anchorNodeImage);
                                rotatingNodeImage.pauseAnimation();
                                rotatingNodeImage.setOnTapListener((hitTestResult, motionEvent) -> onImageTapped(hitTestResult, motionEvent));
                            }
                        }
                    }
                }
            }


            // Only reached while anchorNodeImage is null, which onActivityResult guarantees after
            // a pick. The selection is remapped to the freshly built node by its stored name; for
            // example, "cube" selects the new rotatingNodeCube. An empty or unknown name leaves
            // the selection unchanged.
            if (isPickImage) {
                isPickImage = false;
                if (selectedNodeStr.equalsIgnoreCase("cube")) {
                    selectedNode = rotatingNodeCube;
                } else if (selectedNodeStr.equalsIgnoreCase("pillar")) {
                    selectedNode = rotatingNodePillar;
                } else if (selectedNodeStr.equalsIgnoreCase("sphere")) {
                    selectedNode = rotatingNodeSphere;
                } else if (selectedNodeStr.equalsIgnoreCase("signboard")) {
                    selectedNode = rotatingNodeSignBoard;
                } else if (selectedNodeStr.equalsIgnoreCase("jumbotron")) {
                    selectedNode = rotatingNodeJumbotron;
                } else if (selectedNodeStr.equalsIgnoreCase("image")) {
                    selectedNode = rotatingNodeImage;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Like the other tap handlers, this replaces the selection and shows a toast. It does not
     * pause or resume any animation.
     */
    private void onImageTapped(HitTestResult hitTestResult, MotionEvent motionEvent) {
        selectedNode = rotatingNodeImage;
        selectedNodeStr = "image";
        Toast.makeText(ARSandboxActivity.this, this.getResources().getString(R.string.nil_selected), Toast.LENGTH_SHORT).show();
    }

    private void onSignBoardTapped(HitTestResult hitTestResult, MotionEvent motionEvent) {
        selectedNode = rotatingNodeSignBoard;
        selectedNodeStr = "signboard";
        Toast.makeText(ARSandboxActivity.this, this.getResources().getString(R.string.signboard_selected), Toast.LENGTH_SHORT).show();
    }

    private void onSphereTapped(HitTestResult hitTestResult, MotionEvent motionEvent) {
        selectedNode = rotatingNodeSphere;
        selectedNodeStr = "sphere";
        Toast.makeText(ARSandboxActivity.this, this.getResources().getString(R.string.sphere_selected), Toast.LENGTH_SHORT).show();
    }

    private void onPillarTapped(HitTestResult hitTestResult, MotionEvent motionEvent) {
        selectedNode = rotatingNodePillar;
        selectedNodeStr = "pillar";
        Toast.makeText(ARSandboxActivity.this, this.getResources().getString(R.string.piller_selected), Toast.LENGTH_SHORT).show();
    }

    private void onCubeTapped(HitTestResult hitTestResult, MotionEvent motionEvent) {
        selectedNode = rotatingNodeCube;
        selectedNodeStr = "cube";
        Toast.makeText(ARSandboxActivity.this, this.getResources().getString(R.string.box_selected), Toast.LENGTH_SHORT).show();
    }

    private void onJumbotronTapped(HitTestResult hitTestResult, MotionEvent motionEvent) {
        selectedNode = rotatingNodeJumbotron;
        selectedNodeStr = "jumbotron";
        Toast.makeText(ARSandboxActivity.this, this.getResources().getString(R.string.jumbotron_selected), Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns false after finishing the activity if the API level is below N or the OpenGL ES
     * version is below 3.0. getGlEsVersion gives a string such as "3.2", which parses to 3.2.
     */
    public boolean checkIsSupportedDeviceOrFinish(final Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Toast.makeText(activity, getResources().getString(R.string.sceneform_requires_android_n), Toast.LENGTH_LONG).show();
            activity.finish();
            return false;
        }
        String openGlVersionString =
                ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
                        .getDeviceConfigurationInfo()
                        .getGlEsVersion();
        if (Double.parseDouble(openGlVersionString) < MIN_OPENGL_VERSION) {
            Toast.makeText(activity, getResources().getString(R.string.sceneform_requires_opengl), Toast.LENGTH_LONG).show();
            activity.finish();
            return false;
        }
        return true;
    }


    /**
     * ivBack and tvTitle are looked up with ids from a different R class than the rest of the
     * widgets.
     */
    private void bindWidgetReference() {
        arFragment = (WritingArFragment) getSupportFragmentManager().findFragmentById(R.id.ux_fragment);
        switchAnimate = findViewById(R.id.switchAnimate);
        llSelectImage = findViewById(R.id.llSelectImage);
        llAnimate = findViewById(R.id.llAnimate);
        ivBack = findViewById(com.lanlenor.national.R.id.ivBack);
        ivInfo = findViewById(R.id.ivInfo);
        ivReset = findViewById(R.id.ivReset);
        ivView = findViewById(R.id.ivView);
        tvTitle = findViewById(com.lanlenor.national.R.id.tvTitle);
    }

    /**
     * Each listener forwards to a named handler. ivReset restores the default textures and ivView
     * shows or hides the control rows.
     */
    private void bindWidgetEvents() {
        tvTitle.setText(getResources().getString(R.string.augmented_reality_sandbox));
        ivBack.setOnClickListener(view -> onBackClicked(view));
        ivReset.setOnClickListener(view -> resetTextures(view));
        ivView.setOnClickListener(view -> toggleControlsVisibility(view));
        ivInfo.setOnClickListener(view -> onInfoClicked(view));
        switchAnimate.setOnCheckedChangeListener((compoundButton, b) -> onAnimateToggled(compoundButton, b));
        llSelectImage.setOnClickListener(view -> onSelectImageClicked(view));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Reapplies the defaults with five independent asynchronous loads: the logo on the four
     * shapes, bitmapJT on the jumbotron sides, and the ring and surface images. The image node is
     * not touched. bitmapJT still holds the default face because picked photos are rendered into
     * customBitmapJT.
     */
    private void resetTextures(View view) {
        Texture.builder()
                .setSource(this, R.drawable.ic_logo_proam)
                .setSampler(sampler)
                .build()
                .thenAccept(this::applyShapeNodesTexture);

        Texture.builder()
                .setSource(bitmapJT)
                .build()
                .thenAccept(this::applyBitmapNodeTexture);

        Texture.builder()
                .setSource(this, R.drawable.jt_bottom_surface)
                .build()
                .thenAccept(this::applyBottomSurfaceTexture);

        Texture.builder()
                .setSource(this, R.drawable.jt_top_ring)
                .build()
                .thenAccept(this::applyTopRingTexture);

        Texture.builder()
                .setSource(this, R.drawable.jt_bottom_ring)
                .build()
                .thenAccept(this::applyBottomRingTexture);

    }

    private void toggleControlsVisibility(View view) {
        // Tells the current icon by comparing drawable constant states. If the "view off" icon is
        // showing, the controls are visible, so they are hidden and the icon flips; otherwise they
        // are shown again.
        if(ivView.getDrawable().getConstantState() ==
                getResources().getDrawable(R.drawable.ic_menu_view_off).getConstantState())
        {
            ivView.setImageResource(R.drawable.ic_menu_view);
            llAnimate.setVisibility(View.GONE);
            llSelectImage.setVisibility(View.GONE);
        }
        else
        {
            ivView.setImageResource(R.drawable.ic_menu_view_off);
            llAnimate.setVisibility(View.VISIBLE);
            llSelectImage.setVisibility(View.VISIBLE);
        }
    }

    private void onInfoClicked(View view) {
        showInfoDialog();
    }

    /**
     * Only the currently selected node is affected. Changing the selection does not pause a node
     * that was already animating.
     */
    private void onAnimateToggled(CompoundButton compoundButton, boolean b) {
        if (b) {
            if (selectedNode != null) {
                selectedNode.resumeAnimation();
            }
        } else {
            if (selectedNode != null) {
                selectedNode.pauseAnimation();
            }
        }
    }

    /**
     * When permission is missing it is requested, and the chooser opens later from
     * onRequestPermissionsResult.
     */
    private void onSelectImageClicked(View view) {
        if (bmacPermissions.checkPermissionForWriteExternalStorage()) {
            selectImage();
        } else {
            bmacPermissions.requestPermissionForWriteExternalStorage(this);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[]
            permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results whose request code equals PICK_IMAGE_GALLERY (2) are handled.
        if (requestCode == PICK_IMAGE_GALLERY) {
            // An empty result array, as from an interrupted request, is treated as a denial, which
            // opens this app's settings page and shows a toast.
            if ((grantResults.length > 0)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                    selectImage();
            } else {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                Toast.makeText(this, this.getResources().getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The window is made non-focusable before show so that showing the dialog does not bring the
     * system bars back. The flag is cleared afterwards so the dialog can receive input.
     */
    private void showInfoDialog() {
        Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Replaces the transparent colour set just above with the rounded drawable.
        window.setBackgroundDrawableResource(R.drawable.btn_rounded_transparent);
        // The title feature has to be requested before setContentView adds content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ar_sandbox_info);
        dialog.setCancelable(true);
        dialog.show();
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Shows a non-cancellable list with three options: take a photo, choose from the gallery, or
     * cancel. Any exception while building the dialog is reported with a toast.
     */
    public void selectImage() {
        try {
            final CharSequence[] options = {getString(R.string.take_photo), getString(R.string.choose_from_gallery), getString(R.string.cancel)};

            AlertDialog.Builder builder = new AlertDialog.Builder(ARSandboxActivity.this);
            builder.setTitle(getString(R.string.select_option)).setCancelable(false);
            builder.setItems(options, (dialog, item) -> onImageSourceChosen(options, dialog, item));
            builder.show();
        }catch (Exception e) {
            Toast.makeText(ARSandboxActivity.this, getString(R.string.camera_permission_error), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void onImageSourceChosen(CharSequence[] options, DialogInterface dialog, int item) {
        // The choice is found by comparing the tapped label with the string resources, not by its
        // index.
        if (options[item].equals(getString(R.string.take_photo))) {
            dialog.dismiss();
            // Creates an Images folder named after the app under external storage, so the capture
            // file below has a directory to go in.
            File file = new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/Images");
            if (!file.exists()) {
                file.mkdirs();
            }
            // Set before launching so that onSceneUpdate remaps the selection once the row is
            // rebuilt.
            isPickImage = true;
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes, through the app's FileProvider, to a file under external storage
            // named with the current time in milliseconds. onActivityResult reads that file's Uri
            // back through getPath.
            selectedUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "/" + getResources().getString(R.string.app_name) + "/Images/Image_" + System.currentTimeMillis() + ".jpeg"));
            // The authority is the package name plus ".provider" and must match a provider
            // declared with that authority.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(selectedUri.getPath())));
            // Lets the camera app write to the shared content Uri.
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(cameraIntent, PICK_IMAGE_CAMERA);
        }
        if (options[item].equals(getString(R.string.choose_from_gallery))) {
            dialog.dismiss();
            isPickImage = true;
            // Asks the gallery to pick from external images. The result comes back as a content
            // Uri in onActivityResult.
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, PICK_IMAGE_GALLERY);
        }
        if (options[item].equals(getString(R.string.cancel))) {
        }
    }

    public String getPath(Uri uri) {
        File file = new File(uri.getPath());
        file.getAbsolutePath();
        return file.getAbsolutePath();
    }

    /**
     * Rounds each side up to a multiple of 100 and reduces them by their gcd. It then grows the
     * ratio in steps of 0.2 until one side passes the screen, scales to that size, and centres the
     * result on a screen-sized RGB_565 bitmap. For a 400 by 300 image on a 1080 by 1920 screen:
     * gcd 100 gives 4:3, the loop stops near 270.2, the scaled size is about 1080 by 810, and the
     * top margin is (1920 - 810) / 2 = 555.
     */
    public Bitmap fitBitmapToScreen(Bitmap bmp) {
        int bmpWidth = 100 * (int) Math.ceil(bmp.getWidth() / 100.0);
        int bmpHeight = 100 * (int) Math.ceil(bmp.getHeight() / 100.0);

        BigInteger bigIntegerFirst = BigInteger.valueOf(bmpHeight);
        BigInteger bigIntegerSecond = BigInteger.valueOf(bmpWidth);
        // BigInteger is used only to get the gcd of the two rounded sides.
        BigInteger bigIntegerResult = bigIntegerFirst.gcd(bigIntegerSecond);
        int gcd = bigIntegerResult.intValue();

        int multiplierBmpWidth = bmpWidth / gcd;
        int multiplierBmpHeight = bmpHeight / gcd;

        //Get screen width & height
        int viewWidth, viewHeight;
        viewWidth = getWindowManager().getDefaultDisplay().getWidth();
        viewHeight = getWindowManager().getDefaultDisplay().getHeight();

        //Set boundaries to fit your drawing in
        viewWidth += 0;
        viewHeight += 0;

        float multiplier = 0;
        // Only the width is limiting in a case like 4:3 on a tall screen. The loop ends at the
        // first step where either side exceeds the screen.
        while ((multiplier * multiplierBmpWidth) <= viewWidth && (multiplier * multiplierBmpHeight) <= viewHeight) {
            multiplier += 0.2f;
        }

        bmpWidth = (int) (multiplier * multiplierBmpWidth);
        bmpHeight = (int) (multiplier * multiplierBmpHeight);

        bmp = Bitmap.createScaledBitmap(bmp, bmpWidth, bmpHeight, true);

        int leftMargin = (viewWidth - bmp.getWidth()) / 2;
        int topMargin = (viewHeight - bmp.getHeight()) / 2;

        // Any area the scaled image does not cover keeps the new bitmap's initial pixels.
        Bitmap result = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bmp, leftMargin, topMargin, null);
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every result, including cancelled ones. The row's anchors are removed and the
        // cube node and image anchor are cleared, so the next tracking frame rebuilds everything
        // and remaps the selection.
        super.onActivityResult(requestCode, resultCode, data);

        if (anchorNodeCube != null) {
            arFragment.getArSceneView().getScene().removeChild(anchorNodeCube);
        }
        if (anchorNodePillar != null) {
            arFragment.getArSceneView().getScene().removeChild(anchorNodePillar);
        }
        if (anchorNodeSphere != null) {
            arFragment.getArSceneView().getScene().removeChild(anchorNodeSphere);
        }
        if (anchorNodeSignBoard != null) {
            arFragment.getArSceneView().getScene().removeChild(anchorNodeSignBoard);
        }
        if (anchorNodeJumbotron != null) {
            arFragment.getArSceneView().getScene().removeChild(anchorNodeJumbotron);
        }

        // Clearing the cube node is what triggers the row rebuild in onSceneUpdate.
        rotatingNodeCube = null;
        // Clearing the image anchor enables the selection remap in onSceneUpdate and lets the
        // image be placed again.
        anchorNodeImage = null;

        // selectedUri was set when the camera was launched, or restored from saved state.
        if ((requestCode == PICK_IMAGE_CAMERA && resultCode == RESULT_OK)) {
            filePathFirst = getPath(selectedUri);
            if (selectedNode == null) {
                return;
            }
            // Identity comparison with the loaded model routes the jumbotron to the layout-based
            // texture path.
            if (selectedNode.getRenderable() == jumbotronRenderable) {
                // Re-inflated so that llRoot measures with the new photo rather than the previous
                // content.
                viewJT = getLayoutInflater().inflate(R.layout.sandbox_jumbotron, null, false);
                ivImage = viewJT.findViewById(R.id.ivImage);
                llRoot = viewJT.findViewById(R.id.llRoot);
                // Camera photos are always fitted to the screen before being rendered into the
                // layout.
                Bitmap myBitmap = fitBitmapToScreen(BitmapFactory.decodeFile(filePathFirst));
                ivImage.setImageBitmap(myBitmap);

                createCustomImageForJT();
                Texture.builder()
                        .setSource(customBitmapJT)
                        .build()
                        .thenAccept(this::applySelectedNodeGalleryCameraTexture);
            }
            else
            {
                // Other nodes load the file directly as a texture with the shared sampler.
                Texture.builder()
                        .setSource(this, Uri.fromFile(new File(filePathFirst)))
                        .setSampler(sampler)
                        .build()
                        .thenAccept(this::applySelectedNodeCameraTexture);

            }
            } else if ((requestCode == PICK_IMAGE_GALLERY && resultCode == RESULT_OK && data != null)) {
            // The content Uri from the picker, resolved to a file path below.
            Uri selectedImage = data.getData();
            // Resolves the picked content Uri to a file path through the DATA column. The cursor
            // is checked to be non-null and to contain a row with that column.
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePath, null, null, null);
            if (cursor == null) {
                return;
            }
            int columnIndex = cursor.getColumnIndex(filePath[0]);
            if (columnIndex < 0 || !cursor.moveToFirst()) {
                cursor.close();
                return;
            }
            filePathFirst = cursor.getString(columnIndex);
            cursor.close();

            if (selectedNode == null) {
                return;
            }
            if (selectedNode.getRenderable() == jumbotronRenderable) {

                viewJT = getLayoutInflater().inflate(R.layout.sandbox_jumbotron, null, false);
                ivImage = viewJT.findViewById(R.id.ivImage);
                llRoot = viewJT.findViewById(R.id.llRoot);
                File imgFile = new File(filePathFirst);

                Bitmap myBitmap = BitmapFactory.decodeFile(filePathFirst);
                // Only files larger than 1 MiB are fitted. For example, 1,572,864 bytes gives 1536
                // KiB and is fitted, while 1,048,576 bytes gives exactly 1024 and is used as
                // decoded.
                if (((imgFile.length() / 1024L) > 1024L)) {
                    myBitmap = fitBitmapToScreen(myBitmap);
                }
                ivImage.setImageBitmap(myBitmap);

                createCustomImageForJT();
                Texture.builder()
                        .setSource(customBitmapJT)
                        .build()
                        .thenAccept(this::applyCustomImageTexture);

            }
            else
            {
                // Non-jumbotron nodes get the gallery file as a texture with the shared sampler.
                Texture.builder()
                        .setSource(this, Uri.fromFile(new File(filePathFirst)))
                        .setSampler(sampler)
                        .build()
                        .thenAccept(this::applySelectedNodeGalleryTexture);

            }
        }
    }

    /**
     * Centre of the content view in pixels, with z set to 0. For a 1080 by 2280 view it is (540,
     * 1140).
     */
    private Vector3 getScreenCenter() {
        final View view = this.findViewById(android.R.id.content);
        return new Vector3(view.getWidth() / 2f, view.getHeight() / 2f, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the slide-in animations to the transition after the activity finishes.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right);
    }
}
